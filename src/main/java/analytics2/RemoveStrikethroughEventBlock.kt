package analytics2

import tracking.TrackingEvents

internal class RemoveStrikethroughEventBlock(
    val data: TrackingEvents.RemoveStrikethroughData
) : (EventBuilder) -> Unit {

    /**
     * Uses item_id and quantity, unlike StrikethroughEventBlock's productCode and productQuantity
     * keys.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("Action", "Remove strikethrough")
        builder.putString("item_id", data.itemId)
        builder.putInt("quantity", data.quantity)
        builder.putString("Screenname", data.screenName)
    }
}
