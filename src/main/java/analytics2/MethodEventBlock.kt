/*
 * Records how a registration started: its method, the starting screen name and, when present, the
 * component name.
 */
package analytics2

import tracking.Screen
import analytics2.AnalyticsEvent.Event

internal class MethodEventBlock(
    val data: Event.Register,
    val screen: Screen
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("method", data.method)
        builder.putString("start_screenname", screen.name)
        builder.putString("component", data.startingPoint.component?.componentName)
    }
}
