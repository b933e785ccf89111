/*
 * Splits a BigDecimal price into the whole-number and cents strings a price tag draws.
 */
package decimalformat

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Splits a price into its whole part and its two decimals, as the price tags show them: 3.49 gives
 * ("3", "49"), 5.00 gives ("5", null).
 */
fun BigDecimal.toPriceParts(): Pair<String, String?> {
    val cents = setScale(2, RoundingMode.HALF_UP).abs().unscaledValue()
    // For example, -3.495 rounds half up to -3.50, so cents is 350, the whole part is "-3" and the
    // decimals are "50".
    val whole = (if (signum() < 0) "-" else "") + cents.divide(100.toBigInteger()).toString()
    val decimals = cents.mod(100.toBigInteger()).toInt()
    return whole to if (decimals == 0) null else "%02d".format(decimals)
}
