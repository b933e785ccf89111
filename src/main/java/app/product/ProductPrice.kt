/*
 * Holds a BigDecimal amount with its currency, an optional unit and an optional original amount.
 */
package app.product

import java.math.BigDecimal

data class ProductPrice(
    val value: BigDecimal,
    val currency: String,
    val unit: String?,
    val originalValue: BigDecimal?,
)
