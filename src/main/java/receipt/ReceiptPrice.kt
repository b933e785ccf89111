/*
 * Pairs a currency string with a BigDecimal amount for the receipt prices.
 */
package receipt

import java.math.BigDecimal

data class ReceiptPrice(
    val currency: String,
    val value: BigDecimal,
)
