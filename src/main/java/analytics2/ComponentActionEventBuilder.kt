package analytics2

import analytics2.AnalyticsEvent.Event

/**
 * Parameters come from the tracker, so this builder keeps only the tracker and event.
 */
class ComponentActionEventBuilder(
    private val tracker: AnalyticsTracker,
    private val event: Event.ProductQuantityEvent
) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        // The tracker fills in the parameters for this event itself
        tracker.addEventParameters(builder, event, null)
    }
}
