/*
 * Maps each MarketLocale to a LocaleUiModel with its flag, its country and language strings from
 * the ResourceProvider, and a selected flag.
 */
package solmerex

import app.deeplink2.MarketLocale
import app.util.ResourceProvider
import com.action.consumerapp.R
import alvevan.LocaleUiModel

class LocaleUiMapper(private val resourceProvider: ResourceProvider) {
    fun createLocaleItem(actionLocale: MarketLocale, selectedLocale: MarketLocale): LocaleUiModel {
        // This is true only for the locale that matches selectedLocale; for example,
        // createLocaleItem(FR_BE, NL_NL) gives selected false.
        val selected = actionLocale == selectedLocale
        // The when is an exhaustive expression without an else branch, so any new MarketLocale
        // constant needs its own branch here.
        return when (actionLocale) {
            MarketLocale.NL_NL -> LocaleUiModel(R.drawable.ic_flag_nl, resourceProvider.getString(R.string.country_the_netherlands), resourceProvider.getString(R.string.language_dutch), selected = selected, actionLocale = actionLocale)
            MarketLocale.ES_ES -> LocaleUiModel(R.drawable.ic_flag_es, resourceProvider.getString(R.string.country_spain), resourceProvider.getString(R.string.language_spanish), selected = selected, actionLocale = actionLocale)
            MarketLocale.FR_FR -> LocaleUiModel(R.drawable.ic_flag_fr, resourceProvider.getString(R.string.country_france), resourceProvider.getString(R.string.language_french), selected = selected, actionLocale = actionLocale)
            // Both Belgian entries share the Belgian flag but differ in country string and
            // language, while FR_FR shares language_french with FR_BE.
            MarketLocale.FR_BE -> LocaleUiModel(R.drawable.ic_flag_be, resourceProvider.getString(R.string.country_belgium_fr), resourceProvider.getString(R.string.language_french), selected = selected, actionLocale = actionLocale)
            MarketLocale.NL_BE -> LocaleUiModel(R.drawable.ic_flag_be, resourceProvider.getString(R.string.country_belgium_nl), resourceProvider.getString(R.string.language_dutch), selected = selected, actionLocale = actionLocale)
        }
    }
}
