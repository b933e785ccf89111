/*
 * Shows the forgot-password loader when passed true and removes it from the layout when passed
 * false.
 */
package app.ui.clicks

import android.view.View
import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment

class LoaderVisibilityLambda(
    private val fragment: ForgotPasswordFragment,
) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        fragment.binding.forgotPasswordLoader.visibility = if (show) View.VISIBLE else View.GONE
    }
}
