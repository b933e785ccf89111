/*
 * Navigates to the check-inbox step of the REGISTER confirmation flow, reading the address from
 * the email field when the event arrives.
 */
package app.feature.register

import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import app.util.FlagState
import app.navigation.navigateTo
class OpenEmailConfirmationAction(private val fragment: RegisterWithEmailFragment) : (FlagState) -> Unit {
    /**
     * The FlagState value is ignored; only its arrival matters.
     */
    override fun invoke(it: FlagState) {
        val email = fragment.binding.emailField.text.toString()
        fragment.navigateTo(EmailConfirmationActions.CheckInboxAction(email, EmailConfirmationFlow.REGISTER))
    }
}
