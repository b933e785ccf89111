/*
 * Pairs a subcategory's id and title with whether it has products.
 */
package app.category.model

data class SubCategory(
    val id: String,
    val title: String,
    val hasProducts: Boolean,
)
