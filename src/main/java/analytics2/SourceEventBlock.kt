package analytics2

import app.support.InstanceResolver
import tracking.TrackingEvents

internal class SourceEventBlock(
    private val data: TrackingEvents.SourceData
) : (EventBuilder) -> Unit {

    /**
     * Source is stored by its resolved name, not its raw value.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("type", data.type)
        builder.putString("source", InstanceResolver.sourceName(data.source))
    }
}
