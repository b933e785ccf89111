package app.product2

import app.product.model.ProductUiModel

/**
 * Contract for filling a product view from a single ProductUiModel.
 */
interface ProductItemBinder {
    fun bind(productUiModel: ProductUiModel)
}
