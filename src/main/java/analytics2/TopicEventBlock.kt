/*
 * Records toggling a notification topic with the same keys as ScreenEventBlock, so an action named
 * Open is counted the same way.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class TopicEventBlock(
    val data: Event.ToggleNotifications
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("Topic", data.topic)
        builder.putString("Action", data.action.actionName)
        builder.putString("Screenname", data.screenName)
    }
}
