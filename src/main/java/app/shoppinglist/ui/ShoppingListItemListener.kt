package app.shoppinglist.ui

import app.product.model.ProductUiModel

/**
 * Item taps, and entering and leaving quantity edit mode, for the shopping list rows.
 */
interface ShoppingListItemListener {
    fun onItemClicked(product: ProductUiModel)
    fun onExitEditQuantityMode()
    fun onEditQuantity(product: ProductUiModel)
}
