/*
 * Shows an error event in the confirm-code alert: the event's Int is used as a string resource id
 * for the message, and the alert's button and linked text are cleared before its visibility is
 * set.
 */
package app.profile

import app.util.SingleEventWithValue
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment

class ChangeEmailErrorHandler(private val fragment: ChangeEmailConfirmCodeFragment) : (SingleEventWithValue<Int>) -> Unit {
    override fun invoke(errorEvent: SingleEventWithValue<Int>) {
        val alertView = fragment.binding.changeEmailConfirmCodeAlert
        val errorCode = errorEvent.value
        val textView = alertView.binding.alertMessage
        textView.setText(errorCode)
        alertView.bindButton(null, null)
        alertView.bindLinkedText(null, null)
        alertView.setVisibility(0)
    }
}
