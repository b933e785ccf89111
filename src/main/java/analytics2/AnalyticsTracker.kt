package analytics2

interface AnalyticsTracker {

    fun setUserProperty(key: String, value: String)

    /** Same as [setUserProperty], under the name some callers use. */
    fun log(key: String, value: String) = setUserProperty(key, value)

    fun askForSurvey(askForSurveyCallback: (formKey: String) -> Unit)

    fun setUserId(userId: String?)

    /**
     * A null eventBuilder means the event is logged without parameters.
     */
    fun logEvent(event: String, eventBuilder: (EventBuilder.() -> Unit)? = null)
}
