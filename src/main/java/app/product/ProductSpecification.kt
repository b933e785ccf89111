/*
 * Pairs one specification title with its value, both non-null text.
 */
package app.product

data class ProductSpecification(
    val title: String,
    val value: String
)
