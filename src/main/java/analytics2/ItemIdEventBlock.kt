package analytics2

import tracking.TrackingEvents

internal class ItemIdEventBlock(
    val data: TrackingEvents.ItemIdData
) : (EventBuilder) -> Unit {

    /**
     * Sends only the item id, under Firebase's item_id key.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("item_id", data.itemId)
    }
}
