/*
 * Writes the loyalty card event's screen name under start_screenname and nothing else.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class StartScreenEventBuilder(private val owner: Event.ShowLoyaltyCard) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("start_screenname", owner.screen.name)
    }
}
