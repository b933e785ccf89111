/*
 * Turns app analytics events into named logger calls. The single entry point, logEvent, switches
 * on the event type, picks an event name and a parameter builder, and hands both to
 * analyticsLogger. Adding to the shopping list, viewing a product and searching also send a second
 * event to eventsLogger. Most branches build their parameters inline as lambdas over EventBuilder;
 * others reuse named builder objects or go through logSelectContent, which always reports under
 * select_content. The track, trackEvent and trackScreen aliases forward either to logEvent or to a
 * new SurveyTracker.
 */
package analytics2

import java.math.BigDecimal
import analytics2.AnalyticsEvent.Event
import analytics2.AnalyticsEvent.Event.*
import analytics2.AnalyticsEvent.Event.ProductQuantityEvent.*
import tracking.Screen
import analytics2.AnalyticsEvent.Screen.*
import androidx.fragment.app.Fragment
import xk.h

class AnalyticsTracker2(
    val analyticsLogger: AnalyticsTracker,
    private val eventsLogger: FacebookEventLogger
) {

    /**
     * Logs screen_view with the screen's name as screen_name. The survey callback is optional and
     * only affects whether a survey is requested afterwards.
     */
    fun logScreenView(screen: Screen, onSurveyResult: ((String) -> Unit)? = null) {
        val eventBuilder: (EventBuilder) -> Unit = {
            it.putString("screen_name", screen.name)
        }

        analyticsLogger.logEvent("screen_view", eventBuilder)

        // The screen view is logged first, and a survey is requested only when a callback is
        // given. With the default null, nothing beyond screen_view happens.
        onSurveyResult?.let {
            analyticsLogger.askForSurvey(it)
        }
    }

    /** Same as [logEvent], under the name most callers use. */
    fun track(event: Event) = logEvent(event)

    /** The Firebase logger, under the name some callers use. */
    val analytics: AnalyticsTracker get() = analyticsLogger

    /**
     * Another alias for logEvent; it behaves exactly like track(event).
     */
    fun trackEvent(event: Event) = logEvent(event)

    /** A screen view that may ask for a survey on the fragment, as [SurveyTracker] does. */
    fun trackScreen(screen: Screen, fragment: Fragment?) = SurveyTracker().showSurvey(screen, fragment)

    /**
     * This overload takes two arguments, so it is told apart from track(event). It goes to
     * SurveyTracker, not to logEvent.
     */
    fun track(screen: Screen, fragment: Fragment?) = trackScreen(screen, fragment)

    /**
     * Maps each event subtype to one analytics event name and builder. Branches without "is" match
     * singleton events by equality. A few branches log two events, and several send nothing.
     */
    fun logEvent(event: Event) {
        when (event) {
            is ProductQuantityEvent -> {
                // Four product-quantity kinds, each with its own name. Only AddToShoppingList also
                // reports to eventsLogger.
                when (event) {
                    is AddToShoppingList -> {
                        // The product fields, quantity, value and screen name all come from
                        // addProductParams in the companion, with the event's brand added.
                        val eventBuilder: (EventBuilder) -> Unit = {
                            it.addProductParams(event, event.brand)
                        }

                        // The analytics event is sent before the eventsLogger event, and it
                        // carries the full product parameters. The second event below carries only
                        // the product code.
                        analyticsLogger.logEvent("add_to_shoppinglist", eventBuilder)

                        val params = h("fb_content_id" to event.product.code)
                        eventsLogger.logEvent(params, "fb_mobile_add_to_wishlist")
                    }
                    is RemoveFromShoppingList -> {
                        // This builder receives the tracker itself as well as the event.
                        analyticsLogger.logEvent(
                            "remove_from_shoppinglist",
                            ProductAvailabilityEventBlock(this, event)
                        )
                    }
                    is IncreaseQuantity -> analyticsLogger.logEvent(
                        "shoppinglist_increase_quantity",
                        ComponentActionEventBuilder(analyticsLogger, event)
                    )
                    is DecreaseQuantity -> analyticsLogger.logEvent(
                        "shoppinglist_decrease_quantity",
                        ComponentActionEventBuilder(analyticsLogger, event)
                    )
                }
            }
            // This and the next two bulk events carry no data of their own. Each logs its name
            // with a shared builder object.
            UnstrikeFromShoppingListBulk -> analyticsLogger.logEvent(
                "unstrike_from_shoppinglist_bulk",
                EmptyFilterEventBlock
            )
            RemoveFromShoppingListBulk -> analyticsLogger.logEvent(
                "remove_from_shoppinglist_bulk",
                EmptyDetailEventBlock
            )
            RemoveStrikethroughBulk -> analyticsLogger.logEvent(
                "remove_struckthrough_shoppinglist_bulk",
                EmptyCheckoutEventBlock
            )
            // ShareShoppingListParams adds nothing, so only the name is sent.
            ShareShoppingList -> analyticsLogger.logEvent("share_shoppinglist", ShareShoppingListParams)
            is StrikeThrough -> analyticsLogger.logEvent("shoppinglist_strike", StrikethroughEventBlock(event))
            is UndoStrikeThrough -> analyticsLogger.logEvent(
                "shoppinglist_strike",
                RemoveStrikethroughEventBlock(event)
            )
            UnavailableProducts -> analyticsLogger.logEvent(
                "shoppinglist_unavailable_products",
                EmptyItemEventBlock
            )
            is ShowGalveVik -> {
                // The starting screen is converted to its analytics form first. Its name becomes
                // start_screenname.
                val startScreen = event.startingPoint.screen.analyticsScreen

                // The component is read with a safe call, so a missing component passes null to
                // putString for the component key.
                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putString("start_screenname", startScreen.name)
                    it.putString("component", event.startingPoint.component?.componentName)
                }

                analyticsLogger.logEvent("show_login_cta", eventBuilder)
            }
            is LogIn -> {
                // As with the login prompt, the starting screen is mapped before it is handed to
                // the builder.
                val startScreen = event.startingPoint.screen.analyticsScreen

                analyticsLogger.logEvent("login", MethodComponentEventBuilder(event, startScreen))

            }
            is LogOut -> {
                analyticsLogger.logEvent("logout", MethodEventBuilder(event))
            }
            is Register -> {
                val startScreen = event.startingPoint.screen.analyticsScreen

                // sign_up is the name reported for Register events.
                analyticsLogger.logEvent("sign_up", MethodEventBlock(event, startScreen))
            }
            is ViewProduct -> {
                // Inside with(event.product), "it" is still the builder. Bare names such as code
                // refer to the product.
                val eventBuilder: (EventBuilder) -> Unit = {
                    with(event.product) {
                        it.putString("content_type", "Product")
                        it.putString("item_id", code)
                    }
                }

                analyticsLogger.logEvent("view_item", eventBuilder)

                // eventsLogger receives only the product code, under fb_content_id, as a content
                // view.
                val params = h("fb_content_id" to event.product.code)
                eventsLogger.logEvent(params, "fb_mobile_content_view")
            }
            // The tutorial events are logged with no builder argument at all.
            TutorialBegin -> analyticsLogger.logEvent("tutorial_begin")
            TutorialComplete -> analyticsLogger.logEvent("tutorial_complete")
            is ShowTooltip -> {
                logSelectContent(contentType = "Tooltip", itemId = event.tooltip)
            }
            is MainCategoryNavigation -> {
                logSelectContent(contentType = "Navigation-Categories", itemId = event.category)
            }
            is SubCategoryNavigation -> {
                // Joins both levels into a single item id. For example, category "Dairy" and
                // subCategory "Milk" give "Dairy > Milk".
                logSelectContent(
                    contentType = "Navigation-Categories",
                    itemId = "${event.category} > ${event.subCategory}"
                )
            }
            is SelectProduct -> {
                // The bundle is filled only when resolveListName returns a name. Otherwise
                // select_item is still logged, but with no list or item parameters.
                val eventBuilder: (EventBuilder) -> Unit = { bundle ->
                    resolveListName(event.screen, event.elreTraListId)?.let { listName ->
                        val item = with(event.product) {
                            // The brand is passed as null here. The other item fields come
                            // straight from the product.
                            ItemParams(
                                id = code,
                                name = title,
                                category = category,
                                subCategory = subCategory,
                                price = price,
                                brand = null
                            )
                        }

                        // item_list_id gets the resolved name, which is either the event's own id
                        // or one derived from the screen. item_list_name gets event.listName
                        // unchanged.
                        bundle.putString("item_list_id", listName)
                        bundle.putString("item_list_name", event.listName)
                        bundle.putItems(item)
                    }
                }

                analyticsLogger.logEvent("select_item", eventBuilder)
            }
            is FavoriteStore -> {
                // Store id and store name are sent under the generic item keys. The action name
                // tells a favourite apart from an unfavourite.
                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putString("item_id", event.storeId)
                    it.putString("item_name", event.storeName)
                    it.putString("action", event.action.actionName)
                }

                analyticsLogger.logEvent("favourite_store", eventBuilder)
            }
            is ShowStoreDetails -> analyticsLogger.logEvent("store_detail", ResumeScreenEventBuilder(event))
            is ViewProductInList -> analyticsLogger.logEvent(
                "view_item_list",
                ItemListEventBlock(this, event)
            )
            is Search -> {
                // The category is sent under item_id. The component is sent by its component name.
                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putString("item_id", event.searchCategory)
                    it.putString("search_term", event.searchQuery)
                    it.putString("search_type", event.searchType.type)
                    it.putString("component", event.component.componentName)

                    if (event.isNoResult) {
                        // The result key is added only for searches with no results. Searches with
                        // results leave it out.
                        it.putString("result", "0 results")
                    }
                }

                analyticsLogger.logEvent("search", eventBuilder)

                // eventsLogger receives only the query text, not the type, category or component.
                val params = h("fb_search_string" to event.searchQuery)
                eventsLogger.logEvent(params, "fb_mobile_search")
            }
            is FetchReceipts -> analyticsLogger.logEvent("fetch_receipts", ZeroResultsEventBuilder(event))
            is ScanProduct -> analyticsLogger.logEvent(
                "scan_product",
                ScanItemEventBlock(event, if (event.isEan) "EAN" else "SKU")
            )
            is ScanProductFailed -> analyticsLogger.logEvent(
                "scan_product_failed",
                ScanProductEventBlock(event, if (event.isEan) "EAN" else "SKU")
            )
            is SelectCategory -> {
                // isFavorite true gives Action.Favorite, and false gives Action.UnFavorite. The
                // category name is the item id.
                logSelectContent(
                    action = if (event.isFavorite) {
                        Action.Favorite
                    } else {
                        Action.UnFavorite
                    }, contentType = "Favorite-Categories", itemId = event.category
                )
            }
            is SelectSlider -> logSelectContent(contentType = "Slider-title", itemId = event.title)
            is HowToShoppingListOpened -> {
                // openedAutomatically true is reported as OpenAccordion, and false as
                // CloseAccordion. The item id is always "shopping list".
                logSelectContent(
                    action = if (event.openedAutomatically) {
                        Action.OpenAccordion
                    } else {
                        Action.CloseAccordion
                    }, contentType = "How to", itemId = "shopping list"
                )
            }
            // NoOpParams adds nothing, so only the event name is sent.
            MainPageTeaserSelected -> analyticsLogger.logEvent(
                "main_page_teaser_selected",
                NoOpParams
            )
            is SelectBanner -> logSelectContent(contentType = "Banner", itemId = event.banner)
            is SelectProductImage -> logSelectContent(
                action = null,
                contentType = "PDP image zoom",
                itemId = event.itemId
            )
            is ShareProduct -> {
                // Shares are reported with content_type fixed to "Product" and the shared item's
                // id.
                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putString("content_type", "Product")
                    it.putString("item_id", event.itemId)
                }

                analyticsLogger.logEvent("share", eventBuilder)
            }
            is ProductNotFound -> analyticsLogger.logEvent("product_not_found", ItemIdEventBlock(event))
            is SelectRenveVel -> Unit
            is DismissRenveVel -> Unit
            is SelectRenveVelLandingPage -> Unit
            is SelectRenveVelStoreLocator -> Unit
            // These declared events have no event of their own and send nothing either.
            OpenSettings, OpenNotifications, ShowLogin, ShowCookieBanner, ShowDashboard, ShowWelcome,
            ShowDetails, ShowHome, FavoriteCategoriesSelect, ShowScratchcardsDefault, ShowScratchcardsEmpty,
            ShowGiftCardDefault, ShowScratchcardsOpened, ScratchcardDetailOpened, Dismiss -> Unit
            is AccountDetail -> {
                // The detail name becomes content_type. The action key is spelled "Action", as in
                // logSelectContent.
                val content = event.detailName
                val action = event.action.actionName

                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putString("content_type", content)
                    it.putString("Action", action)
                }

                analyticsLogger.logEvent("Change_account_info", eventBuilder)
            }
            is ShowLoyaltyCard -> {
                // On the Home screen, two events are logged: show_loyalty_card_start first, then
                // show_loyalty_card. Other screens log only the second.
                if (event.screen == Home) {
                    analyticsLogger.logEvent("show_loyalty_card_start", StartScreenEventBuilder(event))
                }

                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putString("content_type", "Product")
                }

                analyticsLogger.logEvent("show_loyalty_card", eventBuilder)
            }
            is FilterAndSort -> analyticsLogger.logEvent("filter_and_sort", ContentActionEventBuilder(event))
            ShowQrCode -> analyticsLogger.logEvent("show_voucher", EmptyScreenEventBlock)
            ShowReceiptBarcode -> analyticsLogger.logEvent("show_receipt_barcode", NoOpEventBuilder)
            is ShowWeldeTor -> {
                val eventBuilder: (EventBuilder) -> Unit = {
                    with(event) {
                        // Within with(event), screen is event.screen, and "it" is the builder.
                        it.putString("start_screenname", screen.name)
                    }
                }

                analyticsLogger.logEvent("show_stamp_card", eventBuilder)
            }
            is ShowScratchcards -> analyticsLogger.logEvent("show_scratch_cards", RestartScreenEventBuilder(event))
            is ShowGiftCard -> {
                // Building these parameters always throws.
                val eventBuilder: (EventBuilder) -> Unit = {
                    throw NullPointerException()
                }

                analyticsLogger.logEvent("show_gift_card", eventBuilder)
            }
            is ScratchScratchcard -> {
                // did_win is the only key sent, and it is a boolean rather than a string.
                val eventBuilder: (EventBuilder) -> Unit = {
                    it.putBoolean("did_win", event.didWin)
                }

                analyticsLogger.logEvent("scratchcard_scratch", eventBuilder)
            }
            // A fixed button event. Content type and item id are constants, and no action is
            // given.
            PribevikButton -> logSelectContent(contentType = "Button", itemId = "Pribevik")
            is CookieConsentEvent -> {
                // accepted true maps to Enable, and false to Disable. No item id is passed, so
                // item_id receives null.
                val action = if (event.accepted) {
                    Action.Enable
                } else {
                    Action.Disable
                }

                logSelectContent(action = action, contentType = "Cookie-Consent")
            }
            is ToggleConsent -> {
                val action = if (event.enabled) {
                    Action.Enable
                } else {
                    Action.Disable
                }

                // The arguments are positional: action, then the content type "Consent", then the
                // consent's name as the item id.
                logSelectContent(action, "Consent", event.consent)
            }
            is NotificationsPopup -> analyticsLogger.logEvent(
                "notifications_popup",
                ScreenEventBlock(event)
            )
            is ToggleNotifications -> analyticsLogger.logEvent(
                "toggle_notifications",
                TopicEventBlock(event)
            )
            is OpenDeeplink -> analyticsLogger.logEvent("open_deeplink", SourceEventBlock(event))
            // This and the next few singleton events carry no data. They differ only in name and
            // in the builder object used.
            LoyaltyCardCopied -> analyticsLogger.logEvent("loyalty_card_copied", EmptyEventBlock)
            AccountDeleted -> analyticsLogger.logEvent("delete_account", DeleteAccountParams)
            is FeatureIntroduction -> analyticsLogger.logEvent("feature_introduction", ItemIdEventBuilder(event))
            ProductScannerOpened -> analyticsLogger.logEvent("show_product_scanner", NoOpScreenEventBuilder)
            is LocaleSwitchedEvent -> analyticsLogger.logEvent("locale_switched", LocaleChangeEventBuilder(event))
            is LocationPermissionResponseEvent -> analyticsLogger.logEvent(
                "location_permission_response",
                ActionEventBuilder(event)
            )
            is BluetoothPermissionResponseEvent -> {
                // Only the user's response is sent, under the same "Action" key that
                // logSelectContent uses.
                val params: (EventBuilder) -> Unit = {
                    it.putString("Action", event.action.actionName)
                }

                analyticsLogger.logEvent("bluetooth_permission_response", params)
            }
        }
    }

    /**
     * Shared path for every select_content event. All three keys are always put, with null for
     * arguments left at their default. For example, CookieConsentEvent with accepted false gives
     * action Disable, content_type "Cookie-Consent" and item_id null.
     */
    private fun logSelectContent(
        action: Action? = null,
        contentType: String? = null,
        itemId: String? = null
    ) {
        // A lambda with an EventBuilder receiver is interchangeable with (EventBuilder) -> Unit in
        // Kotlin, so it can be passed to logEvent directly.
        val params: EventBuilder.() -> Unit = {
            putString("content_type", contentType)
            putString("item_id", itemId)
            putString("Action", action?.actionName)
        }

        analyticsLogger.logEvent("select_content", params)
    }

    // Only the values that are present are added to the item.
    private fun itemParams(
        id: String?,
        name: String?,
        category: String?,
        subCategory: String?,
        price: BigDecimal?,
        brand: String?
    ): EventBuilder.() -> Unit = {
        putString("item_id", id)
        name?.let { putString("item_name", it) }
        category?.let { putString("item_category", it) }
        subCategory?.let { putString("item_category2", it) }
        price?.let { putPrice(it.toDouble()) }
        brand?.let { putString("item_brand", it) }
    }

    companion object {
        /**
         * Extension on EventBuilder used by the AddToShoppingList branch. It writes the brand,
         * product fields, quantity, value and screen name to the receiver in that order.
         */
        internal fun EventBuilder.addProductParams(
            event: ProductQuantityEvent,
            brand: String? = null
        ) {
            // The brand is written even when it is null, since brand defaults to null.
            putString("productBrand", brand)

            // Inside this block, names such as category and code refer to event.product.
            with(event.product) {
                putString("productCategory", category)
                putString("productSubcategory", subCategory)
                putString("productCode", code)
                putString("productCurrency", currency)
                putString("productName", title)

                // The unit price may be null here. The value below is only computed when it is
                // not.
                putDecimal("productPrice", price)
            }

            // quantity feeds both productQuantity and the productValue multiplication.
            putInt("productQuantity", event.quantity)

            // The value is quantity times unit price. For example, 3 × 2.50 gives 7.50. With a
            // null price, productValue is left out entirely.
            event.product.price?.let {
                val value = event.quantity.toBigDecimal().multiply(it)

                putDecimal("productValue", value)
            }

            putString("Screenname", event.screenName)
        }

        /**
         * An explicit name always wins. Otherwise the screen type picks a fixed list id, and other
         * screens give null. For example, a null name on SubCategory gives "plp_subcategory",
         * while "deals" on any screen stays "deals".
         */
        internal fun resolveListName(screen: Screen, name: String?): String? {
            return name ?: when (screen) {
                is ProductList -> "plp"
                is PribeVik, is NextPribeVik -> "plp_pribevik"
                is SubCategory -> "plp_subcategory"
                is ProductSearch -> "search_window"
                is ProductSearchResultList -> "plp_search"
                else -> null
            }
        }
    }
}
