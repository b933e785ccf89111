/*
 * Records an opened deeplink with its type and the name of its source.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class SourceEventBlock(
    private val data: Event.OpenDeeplink
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("type", data.type)
        builder.putString("source", data.source.sourceName)
    }
}
