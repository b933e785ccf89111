package app.pribevik.ui

import app.product.model.ProductUiModel

/**
 * UI model for a single tab's content in the pribevik screen.
 */
internal data class PribevikTabContentUiModel(
    val validityPeriod: String?,
    val products: List<ProductUiModel>,
    val noResultsText: String,
) {
    /**
     * Returns a copy with only the products replaced; validity period and no-results text are
     * kept.
     */
    fun withProducts(products: List<ProductUiModel>): PribevikTabContentUiModel =
        copy(products = products)
}
