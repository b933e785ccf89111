/*
 * Defines the closed set of entries a settings menu list can show: section headers, a favorite
 * store card, and resource-titled entries that each resolve to a string resource ID through
 * titleRes. The rendering code switches on these types and hands the clicked instance back to its
 * caller, so the payload fields here are what a click handler receives. Entries with no payload
 * are singleton objects, while entries with fields are data classes, so two of them are equal when
 * their fields are equal.
 */
package app.settings.menu

import androidx.annotation.StringRes
import com.action.consumerapp.R
import com.action.consumerapp.ui.settings.MenuScreenType
import alvevan.LocaleUiModel
import app.stores.StoreUiModel

/**
 * Because the hierarchy is sealed, a when over MenuItem can cover every subtype without an else
 * branch.
 */
sealed class MenuItem {
    data class HeaderItem(@StringRes val text: Int) : MenuItem()
    data class FavoriteStoreItem(val store: StoreUiModel) : MenuItem()

    /**
     * Each subtype supplies titleRes, which MenuItemContent resolves with stringResource to get
     * the row's title.
     */
    sealed class ResourceMenuItem : MenuItem() {
        abstract val titleRes: Int

        data class StoreSearchItem(
            @StringRes val text: Int = R.string.myaction_store_locator
        ) : ResourceMenuItem() {
            /**
             * The title follows text, so StoreSearchItem() shows the store locator string unless
             * another ID is passed.
             */
            override val titleRes: Int get() = text
        }

        object PersonalInformationItem : ResourceMenuItem() {
            override val titleRes = R.string.personal_information_button
        }

        /**
         * The targetMenuScreenType rides along with the item into onMenuItemClick; the row itself
         * shows only the title.
         */
        data class MenuScreenItem(
            @StringRes val text: Int,
            val targetMenuScreenType: MenuScreenType
        ) : ResourceMenuItem() {
            override val titleRes: Int get() = text
        }

        object StampsItem : ResourceMenuItem() {
            override val titleRes = R.string.my_action_stamps
        }

        object ScratchCardsItem : ResourceMenuItem() {
            override val titleRes = R.string.my_action_scratch_cards
        }

        object ReceiptsItem : ResourceMenuItem() {
            override val titleRes = R.string.my_action_receipts
        }

        object CookiePreferencesItem : ResourceMenuItem() {
            override val titleRes = R.string.my_action_cookie_preferences_entry
        }

        /**
         * The title is fixed, and currentLocale is what MenuItemContent passes to AlveVan in place
         * of a plain arrow row.
         */
        data class AlveVanItem(
            val currentLocale: LocaleUiModel
        ) : ResourceMenuItem() {
            override val titleRes = R.string.my_action_language_selector
        }

        object GarlaDexItem : ResourceMenuItem() {
            override val titleRes = R.string.my_action_personal_preferences_entry
        }

        object DebugMenuItem : ResourceMenuItem() {
            override val titleRes = R.string.debug_menu_screen_title
        }

        /**
         * The title ID is the constructor property itself, and this is the only type
         * MenuItemContent draws with the ic_external icon.
         */
        data class ExternalUrlItem(
            @StringRes override val titleRes: Int,
            val externalUrl: String
        ) : ResourceMenuItem()

        /**
         * The secondary constructor fills text with feedback_app, so OblanorSurveyItem("s1")
         * equals OblanorSurveyItem(R.string.feedback_app, "s1") under data class equality.
         */
        data class OblanorSurveyItem(
            @StringRes val text: Int,
            val surveyId: String
        ) : ResourceMenuItem() {
            // Survey entries always use the app feedback title
            constructor(surveyId: String) : this(R.string.feedback_app, surveyId)

            override val titleRes: Int get() = text
        }
    }
}
