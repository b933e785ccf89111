/*
 * Adds one product's item parameters to an event builder; an instance is applied as a function to
 * an EventBuilder.
 */
package analytics2

import java.math.BigDecimal

/**
 * Writes one product as the item of an event (see EventBuilder.putItems). Only the values that
 * are present are added, except the id.
 */
class ItemParams(
    private val id: String?,
    private val name: String?,
    private val category: String?,
    private val subCategory: String?,
    private val price: BigDecimal?,
    private val brand: String?,
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        // The id is passed on even when it is null, while every later field is skipped when null.
        builder.putString("item_id", id)
        name?.let { builder.putString("item_name", it) }
        category?.let { builder.putString("item_category", it) }
        subCategory?.let { builder.putString("item_category2", it) }
        // The price goes through as a Double, so BigDecimal precision beyond a double's is lost;
        // 1.10 becomes 1.1.
        price?.let { builder.putPrice(it.toDouble()) }
        brand?.let { builder.putString("item_brand", it) }
    }
}
