/*
 * Shows an error event in the change-email screen's alert: the event carries a string resource id,
 * which becomes the alert message before the alert is made visible.
 */
package app.profile

import android.view.View
import com.action.consumerapp.feature.profile.ChangeEmailFragment
import app.util.SingleEventWithValue

internal class ChangeEmailErrorObserver(
    private val fragment: ChangeEmailFragment
) : (SingleEventWithValue<Int>) -> Unit {
    override fun invoke(value: SingleEventWithValue<Int>) {
        val alert = fragment.binding.alert
        alert.binding.alertMessage.setText(value.value)
        alert.bindButton(null, null)
        alert.bindLinkedText(null, null)
        alert.visibility = View.VISIBLE
    }
}
