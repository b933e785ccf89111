package analytics2

import analytics2.AnalyticsEvent.Event

/**
 * Writes the permission response action's name under Action.
 */
class ActionEventBuilder(private val owner: Event.LocationPermissionResponseEvent) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("Action", owner.action.actionName)
    }
}
