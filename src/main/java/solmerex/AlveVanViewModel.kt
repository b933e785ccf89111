/*
 * Holds the locale list as Compose state, built lazily on first access from the stored locale, and
 * changes it on selection and on dismissal. The screen reads it through currentLocalesState and
 * drives the switch through the public use cases.
 */
package solmerex

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker2
import app.deeplink2.MarketLocale
import app.locale.ChangeLocaleUseCase
import app.locale.FlagOrderComparator
import app.locale.LocaleSettingsHolder
import app.locale.RemoveBeneluxItems
import app.locale.RemoveFrenchItems
import app.restart.AppRestarter
import alvevan.LocaleUiModel

class AlveVanViewModel(
    getLocalesUseCase: LocaleSettingsHolder,
    val changeLocaleUseCase: ChangeLocaleUseCase,
    val restartAppUseCase: AppRestarter,
    val tracker: AnalyticsTracker2
) : ViewModel() {
    /**
     * Built once on first access: one item per MarketLocale, marked selected when it equals the
     * stored locale, ordered by FlagOrderComparator, then trimmed by the feature checks.
     */
    val localesState: MutableState<AlveVanUiModel> by lazy {
        // Stored locale, NL_NL when none was saved
        val prefLocale = getLocalesUseCase.localeProvider.sharedPreferences.getString("locale", null)?.let {
            MarketLocale.valueOf(it)
        } ?: MarketLocale.NL_NL

        val items = MarketLocale.values().map { locale ->
            getLocalesUseCase.localeUiModelMapper.createLocaleItem(locale, prefLocale)
        }.sortedWith(FlagOrderComparator()).toMutableList()

        // Both removers receive the same mutable list, so they must run before the list is wrapped
        // in state.
        getLocalesUseCase.featureFlagHandler.ifFeatureDisabled(1, RemoveFrenchItems(items))
        getLocalesUseCase.featureFlagHandler.ifFeatureDisabled(2, RemoveBeneluxItems(items))

        mutableStateOf(AlveVanUiModel(locales = items))
    }

    val currentLocalesState: State<AlveVanUiModel> by lazy { localesState }

    fun updateSelection(selectedLocale: LocaleUiModel, previousLocale: LocaleUiModel?){
        // Each item is copied with selected set to true only where its actionLocale matches, so at
        // most one item stays selected.
        val newList = localesState.value.locales.map { it.copy(selected = it.actionLocale == selectedLocale.actionLocale) }
        localesState.value = AlveVanUiModel(newList, previousLocale = previousLocale)
    }

    fun onRestartingAppDismissed() {
        val previous = localesState.value.previousLocale
        if (previous != null) {
            updateSelection(previous, null)
        }
    }
}
