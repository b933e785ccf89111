/*
 * Invoking it calls the heart callback with the product fixed at construction.
 */
package app.ui.list2

import app.product.model.ProductUiModel

class ProductHeartClickAction(
    private val onClick: (ProductUiModel) -> Unit,
    private val product: ProductUiModel,
    ) : () -> Unit {

    override fun invoke() {
        onClick(product)
    }
}
