/*
 * Writes the store details event's screenToTrack name under the start_screenname parameter key.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class ResumeScreenEventBuilder(private val owner: Event.ShowStoreDetails) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("start_screenname", owner.screenToTrack.name)
    }
}
