/*
 * Matches locale models whose market locale is FR_BE or NL_BE.
 */
package app.locale

import app.deeplink2.MarketLocale

class BeneluxFilter : (LocaleUiModel) -> Boolean {

    override fun invoke(locale: LocaleUiModel) =
        listOf(MarketLocale.FR_BE, MarketLocale.NL_BE).contains(locale.actionLocale)

}
