/*
 * Adds detail-page data to a Product: image, warning and text lists, brand, specifications, and a
 * shopping-list quantity that defaults to zero.
 */
package app.product

data class ProductDetails(
    val weekdealPeriod: String?,
    val imageUrls: List<String>,
    val brandTitle: String?,
    val brandImageUrl: String?,
    val warnings: List<String>,
    val usps: List<String>,
    val longDescription: String?,
    val specifications: List<ProductSpecification>,
    val shoppingListQuantity: Int = 0,
    val product: Product,
)
