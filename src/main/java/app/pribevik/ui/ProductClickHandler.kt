/*
 * Turns a week-and-product click callback into a product-only one, always passing the stored week.
 */
package app.pribevik.ui

import app.product.model.ProductUiModel

internal class ProductClickHandler(
    private val onProductClick: (WeekSelection, ProductUiModel) -> Unit,
    private val week: WeekSelection,
) : (ProductUiModel) -> Unit {
    override fun invoke(product: ProductUiModel) = onProductClick(week, product)
}
