/*
 * Wraps a week-aware product map callback as a single-argument one, forwarding each map with the
 * stored week.
 */
package app.pribevik.ui

import app.product.model.ProductUiModel

internal class ProductMapChangeHandler(
    private val onChange: (WeekSelection, Map<Int, ProductUiModel>) -> Unit,
    private val week: WeekSelection,
) : (Map<Int, ProductUiModel>) -> Unit {
    override fun invoke(value: Map<Int, ProductUiModel>) = onChange(week, value)
}
