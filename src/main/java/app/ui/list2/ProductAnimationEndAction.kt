/*
 * Function object that passes its bound product to the callback when invoked.
 */
package app.ui.list2

import app.product.model.ProductUiModel

class ProductAnimationEndAction(
    private val onClick: (ProductUiModel) -> Unit,
    private val product: ProductUiModel,
    ) : () -> Unit {

    override fun invoke() {
        onClick(product)
    }
}
