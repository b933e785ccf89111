/*
 * Records a product scan: item_id is the product data and code_scanned is the raw scanned code.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class ScanItemEventBlock(
    private val data: Event.ScanProduct,
    private val code: String
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString("item_id", data.productData)
        builder.putString("code_scanned", code)
    }
}
