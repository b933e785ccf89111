package analytics2

interface AnalyticsTracker {

    fun setUserProperty(key: String, value: String)

    fun askForSurvey(askForSurveyCallback: (formKey: String) -> Unit)

    fun setUserId(userId: String?)

    /**
     * A null eventBuilder means the event is logged without parameters.
     */
    fun logEvent(event: String, eventBuilder: (EventBuilder.() -> Unit)?)
}
