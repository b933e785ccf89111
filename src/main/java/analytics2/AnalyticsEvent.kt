/*
 * Defines a closed set of analytics events under AnalyticsEvent, in three branches: screen views
 * carrying a fixed name string in Screen, parameterised or singleton actions in Event, and the
 * favourite-category list in CategoryEvent. The four holder objects at the end (Action,
 * Interaction, Notifications, Login, RenveVel) do not subclass AnalyticsEvent; their functions and
 * properties only build or return Event instances. Because every level is sealed, a `when` over
 * these types can be exhaustive, and adding a subclass forces each exhaustive `when` to handle it.
 * Several events take defaults from Screen names or fixed codes, and Search and FilterAndSort
 * derive some values inside their own constructors or getters.
 */
package analytics2

import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.SearchType
import java.util.Locale

/**
 * The only direct subclasses are Screen, Event and CategoryEvent, so these three cases cover an
 * exhaustive `when` at this level.
 */
sealed class AnalyticsEvent {

    // All screen events
    sealed class Screen(val name: String) : AnalyticsEvent() {
        object OnboardingWelcome : Screen("Onboarding-Welcome")
        object OnboardingLocationPermission : Screen("Onboarding-Location-Permission")
        object OnboardingBluetoothPermission : Screen("Onboarding-Bluetooth-Permission")
        object OnboardingCreateAccount : Screen("Onboarding-Create-Account")
        object Deeplink : Screen("Deeplink")
        object RegisterWithEmail : Screen("Register-Email")
        object RegisterConfirmed : Screen("Register-Confirmed")
        object LoginEmail : Screen("Login-Email")
        object PasswordReset : Screen("Password-Reset")
        object PasswordResetConfirmed : Screen("Password-Reset-Confirmed")
        object ResendVerificationEmailConfirmed :
            Screen("Resend-Verification-Email-Confirmed")
        object DeleteAccount : Screen("Delete-Account")
        object Home : Screen("Home")
        object Products : Screen("Products")
        /**
         * PribeVik's name "Pribevik" is the default screenName of Event.NotificationsPopup, so
         * changing it here changes that event too.
         */
        object PribeVik : Screen("Pribevik")
        object NextPribeVik : Screen("NextPribevik")
        /**
         * "Shoppinglist" is the default screenName of StrikeThrough and UndoStrikeThrough.
         */
        object ShoppingList : Screen("Shoppinglist")
        object MyAction : Screen("MyAction")
        object Legal : Screen("Legal")
        object Feedback : Screen("Feedback")
        object ProductList : Screen("Productlist")
        object ProductDetail : Screen("Productdetail")
        object NextWeekProductDetail : Screen("NextWeekProductDetail")
        object ProductDescription : Screen("Product-Description")
        object ProductSpecifications : Screen("Product-Specifications")
        /**
         * The logged name is "Product-Zoom", not the object name.
         */
        object IxbeTor : Screen("Product-Zoom")
        object ProductSearch : Screen("Productsearch")
        object ProductSearchResultList : Screen("Productsearchresultlist")
        object ProductScanner : Screen("Productscanner")
        object StoreSearch : Screen("StoreSearch")
        object MainCategory : Screen("Maincategory")
        object SubCategory : Screen("Subcategory")
        /**
         * This name and some others below contain a space.
         */
        object UpdateForced : Screen("Update forced")
        object WeldeTor : Screen("Stamp card")
        object ScratchcardsOverview : Screen("Scratchcards-Overview")
        object ScratchcardDetail : Screen("Scratchcard-Detail")
        object ScratchcardExplanation : Screen("Scratchcard-Explanation")
        object CampaignTerms : Screen("Campaign-Terms")
        object ReceiptsOverview : Screen("Receipts-Overview")
        object ReceiptDetails : Screen("Receipt-Details")
        object CookieConsent : Screen("Cookie-Consent")
        object CookieSettings : Screen("Cookie-Settings")
        object GarlaDex : Screen("Personal-Preferences")
        object AlveVan : Screen("Locale-Selector")
        object Voucher : Screen("Voucher")
        object LoyaltyCard : Screen("Loyalty card")
        object ReceiptBarcode : Screen("Receipt barcode")
    }

    // All non-screen events
    sealed class Event : AnalyticsEvent() {
        /**
         * Objects here are singletons, so equality and `when` matching work by identity and they
         * carry no parameters.
         */
        object OpenSettings : Event()
        object OpenNotifications : Event()
        object ShowLogin : Event()
        object ShowCookieBanner : Event()
        object ShowDashboard : Event()
        object ShowWelcome : Event()
        data class ShowGalveVik(
            val startingPoint: LoginRegisterStartingPoint
        ) : Event()

        /**
         * Only method has a default, "email". LogOut declares no default, so its callers must
         * always pass a method.
         */
        data class LogIn(
            val startingPoint: LoginRegisterStartingPoint,
            val method: String = "email",
        ) : Event()

        data class LogOut(
            val method: String,
        ) : Event()

        /**
         * Same parameter order as LogIn.
         */
        data class Register(
            val startingPoint: LoginRegisterStartingPoint,
            val method: String = "email",
        ) : Event()

        object ShowDetails : Event()

        object ShowHome : Event()

        object UnstrikeFromShoppingListBulk : Event()
        object RemoveFromShoppingListBulk : Event()
        object RemoveStrikethroughBulk : Event()
        object ShareShoppingList : Event()
        object UnavailableProducts : Event()
        object TutorialBegin : Event()
        object TutorialComplete : Event()
        object MainPageTeaserSelected : Event()
        object ShowQrCode : Event()
        object ShowReceiptBarcode : Event()
        object PribevikButton : Event()
        object LoyaltyCardCopied : Event()
        object AccountDeleted : Event()
        object ProductScannerOpened : Event()
        object Dismiss : Event()

        /**
         * method is nullable, and null is a valid value that takes part in data class equality.
         */
        data class ViewProduct(
            val product: ProductTrackingModel,
            val method: String?
        ) : Event()

        /**
         * With no argument the tooltip is "Birthdate".
         */
        data class ShowTooltip(val tooltip: String = "Birthdate") : Event()

        data class MainCategoryNavigation(val category: String) : Event()
        data class SubCategoryNavigation(val category: String, val subCategory: String?) : Event()
        /**
         * This event carries the Screen object, while the ProductQuantityEvent subclasses carry a
         * plain screenName string.
         */
        data class SelectProduct(
            val product: ProductTrackingModel,
            val screen: Screen,
            val listName: String,
            val elreTraListId: String?
        ) : Event()

        data class SelectProductImage(
            val itemId: String?
        ) : Event()

        /**
         * position is stored as given; nothing here checks its range.
         */
        data class ViewProductInList(
            val product: ProductTrackingModel,
            val position: Int,
            val screen: Screen,
            val listName: String,
            val elreTraListId: String?
        ) : Event()

        /**
         * The secondary constructor takes its arguments in another order, (String, String?,
         * Component, Boolean, SearchType), and the type order keeps the two overloads apart. For
         * example, Search("milk", null, Component.SEARCH_LISTER, false, t) stores searchQuery
         * "milk", searchCategory null and isNoResult false, and its screen is
         * ProductSearchResultList. searchTerm and screen are declared in the body, so equals,
         * hashCode, copy and toString leave them out.
         */
        data class Search(
            val component: Component,
            val searchType: SearchType,
            val searchQuery: String,
            // The product chosen from the search, if any (item_id).
            val searchCategory: String? = null,
            val isNoResult: Boolean
        ) : Event() {
            // The order the search screen builds it in.
            constructor(searchTerm: String, productCode: String?, component: Component, isZeroResults: Boolean, searchType: SearchType) :
                this(component, searchType, searchTerm, productCode, isZeroResults)

            /** The query, under the name SearchEventBuilder reads. */
            val searchTerm: String get() = searchQuery

            /** The screen searched on: the search result list for its component, else the search window. */
            val screen: Screen get() = if (component == Component.SEARCH_LISTER) Screen.ProductSearchResultList else Screen.ProductSearch
        }

        /**
         * The only parameter is whether the fetch returned nothing.
         */
        data class FetchReceipts(val isZeroResults: Boolean) : Event()

        /**
         * The shared abstract properties let a consumer read product, screenName and quantity from
         * any subtype without matching on it first.
         */
        sealed class ProductQuantityEvent : Event() {
            abstract val product: ProductTrackingModel
            abstract val screenName: String
            abstract val quantity: Int

            /**
             * quantity defaults to 1 but comes before the required screenName, so a caller relying
             * on that default must pass screenName and brand by name.
             */
            data class AddToShoppingList(
                override val product: ProductTrackingModel,
                override val quantity: Int = 1,
                override val screenName: String,
                val brand: String?
            ) : ProductQuantityEvent()

            /**
             * struckThrough is nullable, while available is a required Boolean.
             */
            data class RemoveFromShoppingList(
                override val product: ProductTrackingModel,
                override val quantity: Int,
                override val screenName: String,
                val available: Boolean,
                val struckThrough: Boolean?
            ) : ProductQuantityEvent()

            data class IncreaseQuantity(
                override val product: ProductTrackingModel,
                override val quantity: Int,
                override val screenName: String
            ) : ProductQuantityEvent()

            data class DecreaseQuantity(
                override val product: ProductTrackingModel,
                override val quantity: Int,
                override val screenName: String
            ) : ProductQuantityEvent()
        }

        data class ScanProduct(
            val productData: String,
            val isEan: Boolean
        ) : Event()

        data class ScanProductFailed(
            val scannedValue: String,
            val isEan: Boolean
        ) : Event()

        data class SelectCategory(
            val category: String,
            val isFavorite: Boolean
        ) : Event()

        /**
         * Without a screen the slider is attributed to Screen.Home.
         */
        data class SelectSlider(
            val title: String,
            val screen: Screen = Screen.Home
        ) : Event()

        data class HowToShoppingListOpened(val openedAutomatically: Boolean) : Event()

        object FavoriteCategoriesSelect : Event()
        data class SelectBanner(val banner: String) : Event()
        /**
         * The default is evaluated on each construction from Screen.Home.name, that is "Home".
         */
        data class SelectRenveVel(val screenName: String = Screen.Home.name) : Event()
        data class SelectRenveVelStoreLocator(val screenName: String) : Event()
        data class SelectRenveVelLandingPage(val screenName: String) : Event()
        data class DismissRenveVel(val screenName: String) : Event()

        data class ShareProduct(val itemId: String) : Event()
        data class ProductNotFound(val path: String?, val productCode: String?) : Event()

        /**
         * action is a bare Int code with no mapping here. Callers and consumers must agree on its
         * values.
         */
        data class FavoriteStore(
            val action: Int,
            val storeName: String,
            val storeId: String
        ) : Event()

        data class ShowStoreDetails(
            val storeName: String?,
            val screenToTrack: Screen,
            val component: Component?
        ) : Event()

        /**
         * screenName defaults to Screen.ShoppingList.name, "Shoppinglist", and UndoStrikeThrough
         * takes the same default.
         */
        data class StrikeThrough(
            val productCode: String,
            val quantity: Int,
            val screenName: String = Screen.ShoppingList.name
        ) : Event()
        data class UndoStrikeThrough(
            val productCode: String,
            val quantity: Int,
            val screenName: String = Screen.ShoppingList.name
        ) : Event()

        data class ShowLoyaltyCard(
            val screen: Screen = Screen.Home
        ) : Event()

        data class ShowWeldeTor(
            val screen: Screen = Screen.MyAction
        ) : Event()

        data class ScratchScratchcard(val didWin: Boolean) : Event()

        object ShowScratchcardsDefault : Event()

        object ShowScratchcardsEmpty : Event()

        data class ShowScratchcards(val screen: Screen) : Event()

        /**
         * Unlike ShowLoyaltyCard and ShowWeldeTor, which default to a screen, startScreen here
         * may be null.
         */
        data class ShowGiftCard(val startScreen: Screen? = null) : Event()

        /**
         * Each leaf supplies detailName through its sealed parent and action through a constructor
         * default: Open 1, Save 2, Cancel 3, and EmailDetail.OpenStep1 4. For example,
         * EmailDetail.Save() has detailName "Email" and action 2. A caller may pass another
         * action, and equality then differs. detailName is declared in a class body, so data class
         * equality ignores it.
         */
        sealed class AccountDetail : Event() {

            sealed class PersonalInformationDetail : AccountDetail() {
                override val detailName: String = "Personal information"
                data class Open(override val action: Int = 1) : PersonalInformationDetail()

                data class Save(override val action: Int = 2) : PersonalInformationDetail()

                data class Cancel(override val action: Int = 3) : PersonalInformationDetail()
            }

            sealed class EmailDetail : AccountDetail() {
                override val detailName: String = "Email"
                data class Open(override val action: Int = 1) : EmailDetail()
                data class OpenStep1(override val action: Int = 4) : EmailDetail()

                data class Save(override val action: Int = 2) : EmailDetail()

                data class Cancel(override val action: Int = 3) : EmailDetail()
            }

            sealed class PasswordDetail : AccountDetail() {
                override val detailName: String = "Password"

                data class Open(override val action: Int = 1) : PasswordDetail()
                data class Save(override val action: Int = 2) : PasswordDetail()

                data class Cancel(override val action: Int = 3) : PasswordDetail()
            }

            // Declared after the subclasses, but every concrete leaf above overrides both.
            abstract val detailName: String
            abstract val action: Int
        }

        /**
         * The secondary constructor maps its Int code through a list by index code - 1.
         * FilterAndSort("x", 1, 2) gives action 1, contentType "Pill" and itemId "x". A code
         * outside 1..3 makes the list lookup throw IndexOutOfBoundsException. The primary
         * constructor takes any contentType string or null.
         */
        data class FilterAndSort(
            val action: Int,
            val contentType: String?,
            val itemId: String?
        ) : Event() {
            /** contentType given by its code: 1 sort, 2 filter pill, 3 the filter screen. */
            constructor(itemId: String?, action: Int, contentType: Int) :
                this(action, listOf("Sort", "Pill", "Filter and sort")[contentType - 1], itemId)
        }

        object ShowGiftCardDefault : Event()

        data class CookieConsentEvent(val accepted: Boolean) : Event()
        data class ToggleConsent(
            val consent: String,
            val enabled: Boolean
        ) : Event()
        /**
         * Without a screenName the popup is attributed to "Pribevik".
         */
        data class NotificationsPopup(
            val action: Int,
            val topic: String,
            val screenName: String = Screen.PribeVik.name
        ) : Event()
        /**
         * Unlike NotificationsPopup, every parameter here is required.
         */
        data class ToggleNotifications(val action: Int, val topic: String, val screenName: String) : Event()
        /**
         * source is an Int code whose values are not defined here.
         */
        data class OpenDeeplink(val source: Int, val type: String) : Event()

        object ShowScratchcardsOpened : Event()

        sealed class FeatureIntroduction : Event() {
            /**
             * Each subclass gives a fixed itemId; ProductScannerShown is the only one here.
             */
            abstract val itemId: String
            /**
             * A separate object from Screen.ProductScanner. Its item id "product_scanner"
             * differs from that screen's name "Productscanner".
             */
            object ProductScannerShown : FeatureIntroduction() {
                override val itemId: String = "product_scanner"
            }
        }

        object ScratchcardDetailOpened : Event()

        /**
         * The two Locale values are kept as objects, and any string form is left to the consumer.
         */
        data class LocaleSwitchedEvent(val previousLocale: Locale, val newLocale: Locale) : Event()
        data class LocationPermissionResponseEvent(val action: Int) : Event()
        data class BluetoothPermissionResponseEvent(val action: Int) : Event()

        /**
         * RegistrationCompleted is a getter that returns the TutorialComplete singleton itself. It
         * is the same object, so a `when` branch on TutorialComplete also catches it, and the two
         * cannot be told apart downstream.
         */
        companion object {
            /** The end of registration, logged as tutorial_complete. */
            val RegistrationCompleted get() = TutorialComplete
        }
    }

    /**
     * Sits beside Event rather than under it, so code matching only Screen and Event misses it.
     * categories may be empty.
     */
    sealed class CategoryEvent : AnalyticsEvent() {
        /**
         * Equality compares the lists element by element in order.
         */
        data class FavoriteCategories(val categories: List<String>) : CategoryEvent()
    }

    /*
     * The names some screens log events under. Each builds the one declaration of its event in
     * Event.
     */
    object Action {
        /**
         * Each function builds a new Event. PribevikNotificationPrompt relies on
         * NotificationsPopup's default screenName "Pribevik", and LoyaltyCardClick, RenveVel and
         * ElreTraClick fall back to the Home screen or its name.
         */
        fun PribevikNotificationPrompt(action: Int, topic: String) = Event.NotificationsPopup(action, topic)
        /**
         * Calls the primary Search constructor with arguments in declaration order, the same as
         * Interaction.Search.
         */
        fun Search(component: Component, searchType: SearchType, searchQuery: String, searchCategory: String?, isNoResult: Boolean) =
            Event.Search(component, searchType, searchQuery, searchCategory, isNoResult)
        fun LoyaltyCardClick() = Event.ShowLoyaltyCard()
        fun RenveVel() = Event.SelectRenveVel()
        /**
         * These two are properties, not functions, and return the existing singleton objects on
         * each access.
         */
        val ScannerClick get() = Event.ProductScannerOpened
        val PageTeaserClick get() = Event.MainPageTeaserSelected
        fun ElreTraClick(title: String) = Event.SelectSlider(title)
        fun ShowGalveVik(startingPoint: LoginRegisterStartingPoint) = Event.ShowGalveVik(startingPoint)
    }

    object Interaction {
        /**
         * Builds the same Event.Search as Action.Search, so the two are equal for equal arguments.
         */
        fun Search(component: Component, searchType: SearchType, searchQuery: String, searchCategory: String?, isNoResult: Boolean) =
            Event.Search(component, searchType, searchQuery, searchCategory, isNoResult)
        fun LocationPermissionResponseEvent(action: Int) = Event.LocationPermissionResponseEvent(action)
        fun BluetoothPermissionResponseEvent(action: Int) = Event.BluetoothPermissionResponseEvent(action)
    }

    object Notifications {
        /**
         * Every argument is passed through unchanged; no screenName default applies here.
         */
        fun ToggleNotification(action: Int, topic: String, screenName: String) = Event.ToggleNotifications(action, topic, screenName)
    }

    object Login {
        /**
         * method is required here, the same as in Event.LogOut.
         */
        fun LogOut(method: String) = Event.LogOut(method)
    }

    object RenveVel {
        /**
         * Unlike SelectRenveVel, the dismiss event has no default screen, so the caller supplies
         * it.
         */
        fun DismissRenveVel(screenName: String) = Event.DismissRenveVel(screenName)
    }
}
