/*
 * One subcategory row: its id, its display title and a products flag.
 */
package id

data class SubCategoryUiModel(
    val id: String,
    val title: String,
    val hasProducts: Boolean
)
