package app.util

import app.deeplink2.LocalePreferences
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

/**
 * Formats amounts of money in the number style of the selected market (LocalePreferences), e.g.
 * "€ 1,99" for nl-NL.
 */
class PriceFormatter(private val localePreferences: LocalePreferences) {

    /** [amount] in [currency] (ISO code) with exactly [decimals] decimals. */
    fun formatCurrency(amount: BigDecimal, currency: String?, decimals: Int): String =
        currencyFormat(currency, decimals).format(amount.setScale(decimals, RoundingMode.HALF_UP))

    /** Same as [formatCurrency]. */
    fun formatPrice(value: BigDecimal, currency: String?, decimals: Int): String =
        formatCurrency(value, currency, decimals)

    /** Whole amounts without decimals ("€ 10"), others with two ("€ 12,50"). */
    fun formatCurrencyOptionalDecimals(currency: String?, amount: BigDecimal): String {
        val decimals = if (amount.stripTrailingZeros().scale() <= 0) 0 else 2
        return formatCurrency(amount, currency, decimals)
    }

    /** Only the number, without a currency symbol ("12,50"). */
    fun formatAmount(value: BigDecimal, decimals: Int): String {
        val format = NumberFormat.getNumberInstance(localePreferences.getLocale())
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        return format.format(value.setScale(decimals, RoundingMode.HALF_UP))
    }

    /** [value] in the market's own currency, with [currencySymbol] decimals. */
    fun format(value: BigDecimal, currencySymbol: Int): String = formatCurrency(value, null, currencySymbol)

    private fun currencyFormat(currency: String?, decimals: Int): NumberFormat {
        val format = NumberFormat.getCurrencyInstance(localePreferences.getLocale())
        if (currency != null) {
            runCatching { Currency.getInstance(currency) }.getOrNull()?.let { format.currency = it }
        }
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        (format as? DecimalFormat)?.roundingMode = RoundingMode.HALF_UP
        return format
    }
}
