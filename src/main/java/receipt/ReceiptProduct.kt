/*
 * Describes one product line on a receipt: code, description, BigDecimal amount and quantity.
 */
package receipt

import java.math.BigDecimal

data class ReceiptProduct(
    val code: String,
    val description: String,
    val amount: BigDecimal,
    val quantity: Int
)
