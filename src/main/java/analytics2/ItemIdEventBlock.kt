/*
 * Adds the product code as item_id for a product that was not found.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class ItemIdEventBlock(
    val data: Event.ProductNotFound
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("item_id", data.productCode)
    }
}
