package app.survey

import app.feature.feedback.Oblanor

class SurveyEventLogger(private val oblanor: Oblanor, private val useShortNames: Boolean) {

    fun eventName(event: RestrictionsEvent): String =
        if (useShortNames) event.shortName() else event.longName()

    /** The same, by the event's code (see [RestrictionsEvent]), as the callers pass it. */
    fun eventName(code: Int): String = eventName(RestrictionsEvent.entries[code - 1])

    fun buildEvent(code: Int) = eventName(code)

    fun createEvent(code: Int) = eventName(code)

    /** The facade, under the name the survey check uses. */
    val feedbackSurvey: Oblanor get() = oblanor

    fun trackEvent(event: String) {
        with(oblanor) {
            // Spaces become underscores, so "Screen View" is collected as "Screen_View".
            id = event.replace(" ", "_")
            shouldCollect = true
            dismissOnFinish = true
            collect()
        }
    }

    fun logEvent(event: String) = trackEvent(event)
}
