package app.survey

import app.feature.feedback.Oblanor

class SurveyEventLogger(private val oblanor: Oblanor, private val useShortNames: Boolean) {

    fun eventName(event: RestrictionsEvent): String =
        if (useShortNames) event.shortName() else event.longName()

    fun trackEvent(event: String) {
        with(oblanor) {
            // Spaces become underscores, so "Screen View" is collected as "Screen_View".
            id = event.replace(" ", "_")
            shouldCollect = true
            dismissOnFinish = true
            collect()
        }
    }
}
