/*
 * Supported markets with their Locale; LocalePreferences stores and reads back the entry names.
 */
package app.deeplink2

import java.util.Locale

enum class MarketLocale(val locale: Locale) {
    NL_NL(Locale("nl", "NL")),
    ES_ES(Locale("es", "ES")),
    FR_FR(Locale("fr", "FR")),
    FR_BE(Locale("fr","BE")),
    NL_BE(Locale("nl", "BE"))
}
