package app.product2

import app.product.model.ProductUiModel

/**
 * Contract for filling a product view from a single ProductUiModel.
 */
interface ProductItemBinder {
    fun onProductClick(product: ProductUiModel)

    /** The click, under the name ProductClickListener calls it by. */
    fun bind(productUiModel: ProductUiModel) = onProductClick(productUiModel)
}
