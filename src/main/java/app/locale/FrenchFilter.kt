/*
 * Matches only locale models whose market locale is FR_FR.
 */
package app.locale

import app.deeplink2.MarketLocale

class FrenchFilter : (LocaleUiModel) -> Boolean {

    override fun invoke(locale: LocaleUiModel) = locale.actionLocale == MarketLocale.FR_FR

}
