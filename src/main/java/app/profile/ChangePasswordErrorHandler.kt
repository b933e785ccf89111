/*
 * Puts an error event's message into the change-password alert, treating the event's Int as a
 * string resource id, then shows the alert.
 */
package app.profile

import android.view.View
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.profile.ChangePasswordFragment

class ChangePasswordErrorHandler(private val fragment: ChangePasswordFragment) : (SingleEventWithValue<Int>) -> Unit {
    override fun invoke(errorEvent: SingleEventWithValue<Int>) {
        val alertView = fragment.binding.changePasswordAlert
        val errorCode = errorEvent.value
        val textView = alertView.binding.alertMessage
        textView.setText(errorCode)
        // Both bindings get nulls, so any button or link from an earlier alert state is cleared
        // before the alert is shown.
        alertView.bindButton(null, null)
        alertView.bindLinkedText(null, null)
        alertView.setVisibility(View.VISIBLE)
    }
}
