/*
 * Records undoing a strikethrough; unlike StrikethroughEventBlock, it writes item_id and quantity
 * rather than productCode and productQuantity.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class RemoveStrikethroughEventBlock(
    val data: Event.UndoStrikeThrough
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("Action", "Remove strikethrough")
        builder.putString("item_id", data.productCode)
        builder.putInt("quantity", data.quantity)
        builder.putString("Screenname", data.screenName)
    }
}
