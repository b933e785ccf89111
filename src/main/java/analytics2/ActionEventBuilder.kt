package analytics2

import analytics2.AnalyticsEvent.Event
import shared.ActionNames

/**
 * Writes the permission response action's name, via ActionNames, under Action.
 */
class ActionEventBuilder(private val owner: Event.LocationPermissionResponseEvent) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("Action", ActionNames.toName(owner.action))
    }
}
