/*
 * Suspends while the controller's update use case sets the product's quantity by its code.
 */
package shoppinglist

import app.product.model.ProductUiModel

internal suspend fun ChangeQuantityCoroutine(controller: ShoppingListController, product: ProductUiModel, newQuantity: Int) {
    controller.updateQuantityUseCase.call(product.code, newQuantity)
}
