/*
 * Single-method callback for handing on a changed ProductUiModel.
 */
package shoppinglist

import app.product.model.ProductUiModel

interface ProductChangeListener {
    fun onProductChanged(product: ProductUiModel)
}
