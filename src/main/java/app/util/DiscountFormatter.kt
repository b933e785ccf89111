package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Computes the discount shown next to a reduced price.
 */
class DiscountFormatter {

    /**
     * "-25%" for [price] 7.50 and [originalPrice] 10. Null when there is no original price, or it
     * is not higher than the price, or the discount rounds down to 0%.
     */
    fun formatDiscountPercent(price: BigDecimal, originalPrice: BigDecimal?): String? {
        if (originalPrice == null || originalPrice.signum() <= 0 || originalPrice <= price) return null
        val percent = originalPrice.subtract(price)
            .multiply(BigDecimal(100))
            .divide(originalPrice, 0, RoundingMode.DOWN)
        return if (percent.signum() == 0) null else "-${percent.toPlainString()}%"
    }
}
