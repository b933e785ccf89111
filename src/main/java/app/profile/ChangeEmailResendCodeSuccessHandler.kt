/*
 * Runs when a resend of the email confirmation code succeeds and ignores the FlagState it
 * receives. It shows a success snackbar on the fragment's coordinator, then hides the resend
 * spinner and shows the resend label and link again.
 */
package app.profile

import android.view.View
import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment
import snackbar.showSnackbar

class ChangeEmailResendCodeSuccessHandler(private val fragment: ChangeEmailConfirmCodeFragment) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        showSnackbar(
            fragment.binding.coordinator,
            1,
            R.string.change_email_code_sent_again_success
        )
        fragment.binding.resendCodeLoader.visibility = View.GONE
        fragment.binding.changeEmailConfirmCodeResendCodeLabel.visibility = View.VISIBLE
        fragment.binding.changeEmailConfirmCodeResendCodeLink.visibility = View.VISIBLE
    }
}
