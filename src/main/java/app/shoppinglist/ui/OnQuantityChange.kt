/*
 * Applies a stepper value to the shopping list through the controller.
 */
package app.shoppinglist.ui

import app.product.model.ProductUiModel
import kotlinx.coroutines.launch
import shoppinglist.ChangeQuantityCoroutine
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController

/**
 * A quantity picked in a row's stepper: 0 ends editing and removes the product, any other value
 * becomes the product's quantity on the list.
 */
internal fun onQuantityChange(
    controller: ShoppingListController,
    product: ProductUiModel,
    trackingInformation: ProductTrackingInformation,
    listener: ShoppingListItemListener,
    quantity: Int,
) {
    if (quantity == 0) {
        listener.onExitEditQuantityMode()
        // Removal passes the quantity now on the list, or 0 when the product has no shopping list
        // information.
        val current = product.shoppingListInformation?.shoppingListQuantity ?: 0
        controller.removeFromShoppingList(product, trackingInformation.screen, current, true, null)
    } else {
        // The change runs in the controller's scope, so this call returns at once and the work
        // lives as long as that scope.
        controller.scope.launch { ChangeQuantityCoroutine(controller, product, quantity) }
    }
}
