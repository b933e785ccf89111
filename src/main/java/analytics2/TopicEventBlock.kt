package analytics2

import app.support.actionName
import tracking.TrackingEvents

internal class TopicEventBlock(
    val data: TrackingEvents.TopicActionScreen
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
