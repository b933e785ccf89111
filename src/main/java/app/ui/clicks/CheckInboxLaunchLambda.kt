/*
 * Opens the check-inbox screen for the forgot-password flow when the flag event fires.
 */
package app.ui.clicks

import app.navigation.navigate
import app.util.FlagState
import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment

class CheckInboxLaunchLambda(private val fragment: ForgotPasswordFragment) : Function1<FlagState, Unit> {

    override fun invoke(state: FlagState) {
        // The email is read from the input when the event fires, not when the form was submitted.
        val email = fragment.binding.forgotPasswordEmailInput.text
        val flow = EmailConfirmationFlow.FORGOT_PASSWORD
        fragment.navigate(
            CheckInboxNavigation.CheckInboxAction(
                email = email,
                flow = flow
            )
        )
    }
}
