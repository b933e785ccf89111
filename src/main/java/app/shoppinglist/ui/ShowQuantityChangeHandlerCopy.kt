/*
 * Function object that holds a product's context, so a caller only reports the new quantity. It
 * forwards that quantity, with the stored context, to onQuantityChange.
 */
package app.shoppinglist.ui

import app.product.model.ProductUiModel
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController

class ShowQuantityChangeHandlerCopy(
    private val controller: ShoppingListController,
    private val product: ProductUiModel,
    private val trackingInformation: ProductTrackingInformation,
    private val itemListener: ShoppingListItemListener
) : Function1<Int, Unit> {
    /**
     * Adds no logic of its own: every call goes straight to the top-level onQuantityChange.
     */
    override fun invoke(quantity: Int) {
        onQuantityChange(
            controller,
            product,
            trackingInformation,
            itemListener,
            quantity
        )
    }
}
