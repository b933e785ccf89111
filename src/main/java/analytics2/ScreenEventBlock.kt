/*
 * Records a notifications popup action with topic, action name and screen name; an action named
 * Open sets openAction in EventBundleBuilder.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class ScreenEventBlock(
    val data: Event.NotificationsPopup
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("Topic", data.topic)
        builder.putString("Action", data.action.actionName)
        builder.putString("Screenname", data.screenName)
    }
}
