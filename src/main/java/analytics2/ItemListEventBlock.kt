/*
 * Fills a product-in-list view event with its position, list identifiers and one item; the event
 * gets no parameters when no list name resolves.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

internal class ItemListEventBlock(
    private val productTracker: AnalyticsTracker2,
    private val data: Event.ViewProductInList
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        // If the screen and list id resolve to no name, the whole block is skipped.
        AnalyticsTracker2.resolveListName(data.screen, data.elreTraListId)?.let { listName ->
            builder.putInt("index", data.position)
            // item_list_id holds the resolved name, while item_list_name holds the list name
            // carried by the event.
            builder.putString("item_list_id", listName)
            builder.putString("item_list_name", data.listName)

            val code = data.product.code
            val title = data.product.title
            val categoryName = data.product.category
            val subCategoryName = data.product.subCategory
            val priceFromData = data.product.price
            // The last argument is null here, where ProductEventBlock passes the product's brand.
            builder.putItems(
                ItemParams(
                    code,
                    title,
                    categoryName,
                    subCategoryName,
                    priceFromData,
                    null
                )
            )
        }
    }
}
