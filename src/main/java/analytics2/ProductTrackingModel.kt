/*
 * Holds product fields for tracking; only code is required, and every other field may be null.
 */
package analytics2

import java.math.BigDecimal

data class ProductTrackingModel(
    val code: String,
    val title: String?,
    val price: BigDecimal?,
    val currency: String?,
    val category: String?,
    val subCategory: String?,
    val brand: String?
)
