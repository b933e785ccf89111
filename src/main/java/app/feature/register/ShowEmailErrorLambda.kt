/*
 * Builds a callback that shows an error in the register alert view. The message includes the
 * event's error code when one is present, and the alert has no button and no link.
 */
package app.feature.register

import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import app.util.SingleEventWithValue

/**
 * A null value gives the plain general error. A code such as "500" is passed as the format
 * argument to the with-code string. Both bind calls get nulls so that no button or link is bound.
 */
fun ShowEmailErrorLambda(fragment: RegisterWithEmailFragment): (SingleEventWithValue<String?>) -> Unit = {
    val event = it.value

    val errorMessage = if (event != null)
        fragment.getString(R.string.error_general_error_with_error_code, event)
    else
        fragment.getString(R.string.error_general_error)

    // Message only, without any buttons
    val alert = fragment.binding.registerWithEmailAlert
    alert.binding.alertMessage.text = errorMessage
    alert.bindButton(null, null)
    alert.bindLinkedText(null, null)
    alert.visibility = View.VISIBLE
}
