package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** The whole and the cent part of an amount as text: 12.5 gives ("12", "50"). */
fun BigDecimal.toEurosAndCents(): Pair<String, String> {
    val rounded = setScale(2, RoundingMode.HALF_UP).abs()
    val euros = rounded.toBigInteger()
    val cents = rounded.subtract(BigDecimal(euros)).movePointRight(2).toInt()
    val sign = if (signum() < 0) "-" else ""
    return "$sign$euros" to cents.toString().padStart(2, '0')
}
