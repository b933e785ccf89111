/*
 * Forwards only successful submissions that carry a message to the callback; failures and null
 * messages are dropped.
 */
package app.survey

import analytics2.SurveyFormKeyCallback
import app.feature.feedback.Oblanor

class SurveyResultListener(private val onResult: SurveyFormKeyCallback) : Oblanor.Listener {

    override fun onSubmit(success: Boolean, message: String?) {
        if (success && message != null) {
            onResult(message)
        }
    }
}
