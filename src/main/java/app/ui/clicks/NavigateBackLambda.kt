/*
 * Pops the forgot-password screen off the navigation back stack.
 */
package app.ui.clicks

import androidx.navigation.fragment.findNavController
import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment

class NavigateBackLambda(private val fragment: ForgotPasswordFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
