/*
 * Shows or hides the forgot-password alert with a general error message.
 */
package app.ui.clicks

import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment

class ErrorAlertLambda(private val fragment: ForgotPasswordFragment) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        with(fragment.binding.forgotPasswordAlert) {
            if (show) {
                binding.alertText.setText(R.string.error_general_error)
                // The button and the link are cleared so that only the text is shown.
                bindButton(buttonTextRes = null, buttonClickCallback = null)
                bindLinkedText(linkedTextRes = null, linkClickCallback = null)
                visibility = View.VISIBLE
            } else {
                // GONE also frees the alert's space in the layout.
                visibility = View.GONE
            }
        }
    }
}
