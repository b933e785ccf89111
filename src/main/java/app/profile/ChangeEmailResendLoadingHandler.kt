/*
 * Switches the resend row between loading and idle. True shows the spinner and makes the label and
 * link INVISIBLE, which keeps their layout space. False hides the spinner and shows both again.
 */
package app.profile

import android.view.View
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment

class ChangeEmailResendLoadingHandler(private val fragment: ChangeEmailConfirmCodeFragment) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        fragment.binding.resendCodeLoader.visibility = if (shouldShow) View.VISIBLE else View.GONE
        fragment.binding.changeEmailConfirmCodeResendCodeLabel.visibility =
            if (shouldShow) View.INVISIBLE else View.VISIBLE
        fragment.binding.changeEmailConfirmCodeResendCodeLink.visibility =
            if (shouldShow) View.INVISIBLE else View.VISIBLE
    }
}
