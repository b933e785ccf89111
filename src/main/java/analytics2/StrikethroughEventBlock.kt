package analytics2

import tracking.TrackingEvents

internal class StrikethroughEventBlock(
    val data: TrackingEvents.StrikethroughData
) : (EventBuilder) -> Unit {

    /**
     * With EventBundleBuilder, null values are left out of the bundle, not stored.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("Action", "Strikethrough")
        builder.putString("productCode", data.productCode)
        builder.putInt("productQuantity", data.quantity)
        builder.putString("Screenname", data.screenName)
    }
}
