/*
 * Shopping list display data, with the total price pre-split into integer and fractional text.
 */
package app.shoppinglist.ui

data class ShoppingListUiModel(
    val items: List<Any>,
    val showTopBorder: Boolean,
    val showTotalPrice: Boolean,
    val totalPriceInteger: String,
    val totalPriceFractional: String
)
