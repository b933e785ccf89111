package analytics2

import app.support.actionName
import tracking.TrackingEvents

internal class ScreenEventBlock(
    val data: TrackingEvents.ScreenActionData
) : (EventBuilder) -> Unit {

    /**
     * Same keys as TopicEventBlock; an "Open" action counts toward the survey threshold.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("Topic", data.topic)
        builder.putString("Action", actionName(data.action))
        builder.putString("Screenname", data.screenName)
    }
}
