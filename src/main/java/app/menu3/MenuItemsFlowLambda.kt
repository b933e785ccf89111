/*
 * Builds the ordered menu list from the login state, the favourite store and the stamp-card state.
 * It reads feature checks, URLs and the saved locale through the use case's fields. General
 * entries come first: the newsletter link, a store section, preferences with the locale picker,
 * then help and legal links. Account entries are present only when the user is logged in, and they
 * are appended after the general ones.
 */
package app.menu3

import app.deeplink2.Feature
import app.deeplink2.MarketLocale
import app.settings.menu.MenuItem
import app.settings.menu.MenuItem.FavoriteStoreItem
import app.settings.menu.MenuItem.HeaderItem
import app.settings.menu.MenuItem.ResourceMenuItem
import app.settings.menu.MenuItem.ResourceMenuItem.CookiePreferencesItem
import app.settings.menu.MenuItem.ResourceMenuItem.AlveVanItem
import app.settings.menu.MenuItem.ResourceMenuItem.MenuScreenItem
import app.settings.menu.MenuItem.ResourceMenuItem.GarlaDexItem
import app.settings.menu.MenuItem.ResourceMenuItem.StoreSearchItem
import app.weldetor.WeldeTorUiState
import app.stores.StoreUiModel
import com.action.consumerapp.BuildConfig
import com.action.consumerapp.R
import com.action.consumerapp.ui.settings.MenuScreenType

class MenuItemsFlowLambda constructor(
    private val useCase: GetMenuItemsUseCase
) {
    suspend operator fun invoke(isLoggedIn: Boolean, favoriteStore: StoreUiModel?, weldeTorState: WeldeTorUiState): List<MenuItem> {
        // Only a Loaded state yields a card; any other state leaves it null and hides the stamps
        // entry.
        val activeCard = (weldeTorState as? WeldeTorUiState.Loaded)?.weldeTor
        val showStamps = activeCard != null && useCase.localeFeatureChecker.isFeatureEnabled(Feature.STAMPCARDS)

        val accountItems: List<MenuItem> = if (isLoggedIn) {
            buildList {
                add(ResourceMenuItem.PersonalInformationItem)
                if (showStamps) add(ResourceMenuItem.StampsItem)
                // Scratch cards need both the remote flag and the locale feature.
                if (useCase.featureFlagChecker.isEnabled(3) &&
                    useCase.localeFeatureChecker.isFeatureEnabled(Feature.SCRATCH_AND_WIN)
                ) {
                    add(ResourceMenuItem.ScratchCardsItem)
                }
                if (useCase.localeFeatureChecker.isFeatureEnabled(Feature.DIGITAL_RECEIPTS)) {
                    add(ResourceMenuItem.ReceiptsItem)
                }
            }
        } else {
            emptyList()
        }

        val generalItems: List<MenuItem> = buildList {
            add(ResourceMenuItem.ExternalUrlItem(titleRes = R.string.my_action_newsletter, externalUrl = useCase.getExternalUrlUseCase.buildActionUrl(LocaleCodeMapper)))

            // With a favourite store the section has three rows and a reworded search entry;
            // without one it has two.
            if (favoriteStore != null) {
                add(HeaderItem(R.string.favorite_store))
                add(FavoriteStoreItem(favoriteStore))
                add(StoreSearchItem(R.string.search_another_store))
            } else {
                add(HeaderItem(R.string.myaction_stores_section))
                add(StoreSearchItem(R.string.myaction_store_locator))
            }

            add(HeaderItem(R.string.my_action_preferences_header))
            add(CookiePreferencesItem)
            if (isLoggedIn) add(GarlaDexItem)

            // Reads the stored locale name and falls back to NL_NL when none is saved; a saved
            // value must match a MarketLocale constant name for valueOf.
            val selectedLocale = useCase.localeProvider.sharedPreferences.getString("locale", null)?.let { MarketLocale.valueOf(it) } ?: MarketLocale.NL_NL
            // The same locale is passed as both arguments of createLocaleItem.
            add(AlveVanItem(useCase.localeUiModelMapper.createLocaleItem(selectedLocale, selectedLocale)))

            add(HeaderItem(R.string.help_with_use_title))
            add(MenuScreenItem(R.string.my_action_give_feedback, MenuScreenType.FEEDBACK))
            add(ResourceMenuItem.ExternalUrlItem(titleRes = R.string.myaction_faq, externalUrl = useCase.getExternalUrlUseCase.buildActionUrl(LocaleNameMapper)))
            add(MenuScreenItem(R.string.legal_content_button, MenuScreenType.LEGAL))
            // The debug menu is offered in debug builds only.
            if (BuildConfig.DEBUG) add(ResourceMenuItem.DebugMenuItem)
        }

        // Account entries come after the debug item, at the end of the list.
        return generalItems + accountItems
    }
}
