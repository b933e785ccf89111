/*
 * Records a failed scan, putting the scanned value as item_id next to the given scanned code.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class ScanProductEventBlock(
    val data: Event.ScanProductFailed,
    val code: String
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("item_id", data.scannedValue)
        builder.putString("code_scanned", code)
    }
}
