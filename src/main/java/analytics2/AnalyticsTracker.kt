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

    /** Puts the product parameters of a shopping list quantity event (AnalyticsTracker2.addProductParams). */
    fun addEventParameters(builder: EventBuilder, event: AnalyticsEvent.Event.ProductQuantityEvent, brand: String?) =
        AnalyticsTracker2.run { builder.addProductParams(event, brand) }
}
