/*
 * Holds one product's listing data: identifiers, optional texts, links and prices, flags for
 * deals, newness and warnings, and category names.
 */
package app.product

data class Product(
    val id: String,
    val code: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val productUrl: String?,
    val path: String?,
    val fullPrice: ProductPrice?,
    val pricePerUnit: ProductPrice?,
    val isDeal: Boolean,
    val isNew: Boolean,
    val hasWarnings: Boolean,
    val category: String?,
    val subCategory: String?,
)
