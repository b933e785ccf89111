/*
 * No-op ProductUiModel handler; invoking it ignores the argument entirely.
 */
package app.pribevik.ui

import app.product.model.ProductUiModel

internal object EmptyDealAction : (ProductUiModel) -> Unit {
    override fun invoke(it: ProductUiModel) = Unit

}
