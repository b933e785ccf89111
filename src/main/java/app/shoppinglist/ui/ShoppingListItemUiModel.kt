/*
 * Holds one shopping list row's product and the three flags that drive its display.
 */
package app.shoppinglist.ui

import app.product.model.ProductUiModel

data class ShoppingListItemUiModel(
    val shouldShowQuantity: Boolean,
    val product: ProductUiModel,
    val isProductAvailable: Boolean,
    val isStruckThrough: Boolean
)
