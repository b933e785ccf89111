package app.product2

import app.product.model.ProductUiModel

/**
 * Notified when a product card is clicked.
 */
interface ProductItemBinder {
    fun onProductClick(product: ProductUiModel)
}
