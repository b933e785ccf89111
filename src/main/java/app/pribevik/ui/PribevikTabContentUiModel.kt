package app.pribevik.ui

import app.product.model.ProductUiModel

/**
 * UI model for a single tab's content in the pribevik screen.
 */
data class PribevikTabContentUiModel(
    val validityPeriod: String?,
    val products: List<ProductUiModel>,
    val noResultsText: String,
    /** Products whose heart animates after being added to the shopping list. */
    val animatingProducts: Set<ProductUiModel> = emptySet(),
) {
    /**
     * Returns a copy with only the products replaced; validity period and no-results text are
     * kept.
     */
    fun withProducts(products: List<ProductUiModel>): PribevikTabContentUiModel =
        copy(products = products)

    companion object {
        fun withProducts(pribevikWithEmptyTab: PribevikTabContentUiModel, products: List<ProductUiModel>) =
            pribevikWithEmptyTab.withProducts(products)
    }
}
