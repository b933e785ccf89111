package app.shoppinglist.ui

import app.util.ResourceProvider
import com.action.consumerapp.R

/**
 * Writes the shopping list's products as lines of text for sharing.
 */
class ShoppingListProductFormatter(val resourceProvider: ResourceProvider) {
    /** One line per product: its quantity and title, e.g. "2 x Candles". */
    fun formatProduct(item: ShoppingListItemUiModel): String = resourceProvider.getString(
        R.string.share_shopping_list_product,
        item.product.shoppingListInformation?.shoppingListQuantity ?: 1,
        item.product.title.orEmpty(),
    ) + "\n"
}
