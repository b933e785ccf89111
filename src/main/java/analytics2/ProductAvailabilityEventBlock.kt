package analytics2

import tracking.TrackingEvents

internal class ProductAvailabilityEventBlock(
    private val productTracker: AnalyticsTracker2,
    val data: TrackingEvents.ProductEvents.ProductAvailabilityData
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        // run puts productTracker in scope so its EventBuilder extension addProductParams can be
        // called.
        productTracker.run { builder.addProductParams(data) }
        builder.putBoolean("productIsAvailable", data.productIsAvailable)
        builder.putBoolean("item_struckthrough", data.itemStruckthrough)
    }
}
