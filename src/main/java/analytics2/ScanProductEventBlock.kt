package analytics2

import tracking.TrackingEvents

internal class ScanProductEventBlock(
    val data: TrackingEvents.ScanProductData,
    val code: String
) : (EventBuilder) -> Unit {

    /**
     * Same keys as ScanItemEventBlock: item_id plus the raw code_scanned value.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("item_id", data.itemId)
        builder.putString("code_scanned", code)
    }
}
