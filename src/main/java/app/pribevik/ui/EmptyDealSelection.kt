/*
 * Another ProductUiModel callback whose invoke ignores its argument and returns Unit.
 */
package app.pribevik.ui

import app.product.model.ProductUiModel

internal object EmptyDealSelection : (ProductUiModel) -> Unit {
    override fun invoke(it: ProductUiModel) = Unit
}
