package analytics2

import analytics2.AnalyticsEvent.Event

internal class ProductAvailabilityEventBlock(
    private val productTracker: AnalyticsTracker2,
    val data: Event.ProductQuantityEvent.RemoveFromShoppingList
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        // run puts the tracker's companion in scope so its EventBuilder extension addProductParams
        // can be called.
        AnalyticsTracker2.run { builder.addProductParams(data) }
        builder.putBoolean("productIsAvailable", data.available)
        builder.putBoolean("item_struckthrough", data.struckThrough)
    }
}
