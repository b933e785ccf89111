package analytics2

import analytics2.AnalyticsEvent.Event

/**
 * Writes the scratch cards event's screen name under start_screenname.
 */
class RestartScreenEventBuilder(private val owner: Event.ShowScratchcards) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("start_screenname", owner.screen.name)
    }
}
