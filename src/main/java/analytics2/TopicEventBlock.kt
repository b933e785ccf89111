package analytics2

import app.support.actionName
import analytics2.AnalyticsEvent.Event

internal class TopicEventBlock(
    val data: Event.ToggleNotifications
) : (EventBuilder) -> Unit {

    /**
     * If actionName yields "Open", EventBundleBuilder counts this event toward the survey
     * threshold.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("Topic", data.topic)
        builder.putString("Action", actionName(data.action))
        builder.putString("Screenname", data.screenName)
    }
}
