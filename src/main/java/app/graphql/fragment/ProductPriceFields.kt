/*
 * Nullable price data: type, currency, value, original value and unit.
 */
package app.graphql.fragment

data class ProductPriceFields(
    val type: String?,
    val currency: String?,
    val `value`: Double?,
    val originalValue: Double?,
    val unit: String?
)
