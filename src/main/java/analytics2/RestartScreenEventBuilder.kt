package analytics2

import analytics2.AnalyticsEvent.Event

/**
 * Writes the stamp card event's screen name under start_screenname.
 */
class RestartScreenEventBuilder(private val owner: Event.ShowWeldeTor) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("start_screenname", owner.screen.name)
    }
}
