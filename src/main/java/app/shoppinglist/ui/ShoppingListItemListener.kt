package app.shoppinglist.ui

import app.product2.ProductItemBinder
import app.product.model.ProductUiModel

/**
 * Adds item taps and leaving quantity edit mode to the product binder callbacks.
 */
interface ShoppingListItemListener : ProductItemBinder {
    fun onItemClicked(product: ProductUiModel)
    fun onExitEditQuantityMode()
}
