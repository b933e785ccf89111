package analytics2

import analytics2.AnalyticsEvent.Event
import analytics2.AnalyticsEvent.Screen

/**
 * The screen is supplied separately, not read from the event.
 */
class MethodComponentEventBuilder(
    private val owner: Event.LogIn,
    private val screen: Screen
) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("method", owner.method)
        builder.putString("start_screenname", screen.name)
        // The starting point may have no component, so this value can be null.
        builder.putString("component", owner.startingPoint.component?.componentName)
    }
}
