/*
 * Loaded lister state: its products plus a dialog-visibility flag.
 */
package app.ui.list2

import app.product.model.ProductUiModel

data class CalvaTorUiModel(
    val products: List<ProductUiModel>,
    val showGalveVikDialog: Boolean,
)
