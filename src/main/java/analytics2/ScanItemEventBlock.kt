package analytics2

import tracking.TrackingEvents

internal class ScanItemEventBlock(
    private val data: TrackingEvents.ScanItemData,
    private val code: String
) : (EventBuilder) -> Unit {

    /**
     * code is the raw scanned value, passed separately from data.
     */
    override fun invoke(builder: EventBuilder) {
        builder.putString("item_id", data.itemId)
        builder.putString("code_scanned", code)
    }
}
