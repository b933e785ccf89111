/*
 * Fills a product view event with the method, a value and currency, and one item built from the
 * event's product fields.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class ProductEventBlock(
    private val productTracker: AnalyticsTracker2,
    val data: Event.ViewProduct,
    private val product: ProductTrackingModel
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        val code = data.product.code
        val title = data.product.title
        val categoryName = data.product.category
        val subCategoryName = data.product.subCategory
        val priceFromData = data.product.price
        val brand = data.product.brand
        val item = ItemParams(code, title, categoryName, subCategoryName, priceFromData, brand)
        builder.putString("method", data.method)
        // Value and currency come from the separate product argument, not from data.product, which
        // supplies the item fields.
        builder.putDecimal("value", product.price)
        builder.putString("currency", product.currency)
        builder.putItems(item)
    }
}
