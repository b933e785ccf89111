/*
 * Hosts the Compose MyActionScreen and turns its callbacks into navigation: the customer card,
 * log-in, register, and a menu. Menu items map to navigation actions, an external URL, or store
 * screens. Two flows send back fragment results under fixed string keys. Each result becomes a
 * success snackbar by setting the view model's snackbarState. Every resume reports Screen.MyAction
 * to the tracker together with this fragment.
 */
package com.action.consumerapp.feature.myaction

import analytics.ScreenTracker
import analytics2.AnalyticsEvent.Event
import analytics2.AnalyticsEvent.Screen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import browser.launchUrl
import com.action.consumerapp.R
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import app.settings.menu.MenuItem as MenuItemUiModel
import app.settings.menu.MenuItem.ResourceMenuItem
import app.navigation.navigate
import app.loyalty2.MyActionScreen
import app.loyalty2.MyActionViewModel
import app.loyalty2.NavigationActions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.snackbar.SnackbarMessage

class MyActionFragment : Fragment() {
    private val screenTracker = ScreenTracker()
    private val viewModel: MyActionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            MyActionScreen(
                openCustomerCard = {
                    navigate(ActionOnlyNavDirections(R.id.customerCardAction))
                },
                onMenuItemClicked = ::handleMenuItemClick,
                onRegisterClicked = ::navigateToRegister,
                onLogInClicked = ::navigateToLogIn,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        navigateTo(Screen.MyAction, this)
    }

    /**
     * The result listeners are registered in onCreate so they are in place before a returning flow
     * delivers its result. Their keys must match the ones the sending screens use, or the result
     * is never received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the key and the bundle are ignored. Receiving the result at all is what signals
        // success.
        setFragmentResultListener("EDIT_PROFILE_REQUEST") { _, _ ->
            with(viewModel.snackbarState) {
                value = SnackbarMessage.SuccessMessage(R.string.edit_profile_success)
            }
        }

        setFragmentResultListener("DELETE_ACCOUNT_REQUEST_KEY") { _, _ ->
            with(viewModel.snackbarState) {
                value = SnackbarMessage.SuccessMessage(R.string.delete_account_success_toast_message)
            }
        }
    }

    fun navigateTo(screen: Screen, fragment: Fragment?) {
        screenTracker.trackScreen(screen, fragment)
    }

    /**
     * Singleton items are matched by equality and class-based items by `is`. An item that matches
     * no branch reaches error() and throws IllegalStateException. So a new menu item type needs a
     * branch here, or tapping it crashes.
     */
    private fun handleMenuItemClick(menuItem: MenuItemUiModel) {
        when (menuItem) {
            ResourceMenuItem.PersonalInformationItem -> {
                navigate(ActionOnlyNavDirections(R.id.editProfileAction))
            }
            ResourceMenuItem.StampsItem -> {
                navigate(ActionOnlyNavDirections(R.id.weldeTorAction))
            }
            ResourceMenuItem.ScratchCardsItem -> {
                // The scratch-card event is tracked before navigating, with My Action recorded as
                // the source screen.
                viewModel.tracker.track(Event.ShowScratchcards(Screen.MyAction))
                navigate(ActionOnlyNavDirections(R.id.scratchcardOverviewAction))
            }
            ResourceMenuItem.ReceiptsItem -> navigate(ActionOnlyNavDirections(R.id.receiptsAction))
            is MenuItemUiModel.FavoriteStoreItem -> {
                // Opening a favorite store counts as both opening and starting the flow from My
                // Action. The search term is null because no search led here.
                val startingPoint = StoreDetailsStartingPoint(
                    searchTerm = null,
                    openedFromScreen = StoreDetailsStartingScreen.MY_ACTION,
                    flowStartedScreen = StoreDetailsStartingScreen.MY_ACTION,
                    component = Component.FAVORITE_STORE,
                )
                // The store id comes from the clicked item, so each favorite store opens its own
                // details.
                navigate(NavigationActions.StoreDetailsAction(menuItem.store.id, startingPoint))
            }
            is ResourceMenuItem.ExternalUrlItem -> {
                // This is the only branch that leaves the navigation graph; it hands the item's
                // URL to launchUrl.
                launchUrl(menuItem.externalUrl)
            }
            ResourceMenuItem.CookiePreferencesItem -> {
                navigate(ActionOnlyNavDirections(R.id.cookieSettingsAction))
            }
            ResourceMenuItem.GarlaDexItem -> {
                navigate(ActionOnlyNavDirections(R.id.garlaDexAction))
            }
            is ResourceMenuItem.AlveVanItem -> {
                navigate(ActionOnlyNavDirections(R.id.alveVanAction))
            }
            is ResourceMenuItem.StoreSearchItem -> {
                navigate(
                    NavigationActions.StoreSearchAction(
                        flowStartedScreen = StoreDetailsStartingScreen.MY_ACTION,
                    )
                )
            }

            ResourceMenuItem.DebugMenuItem -> {
                navigate(ActionOnlyNavDirections(R.id.debugMenuAction))
            }

            is ResourceMenuItem.MenuScreenItem -> {
                // A single settings action serves every menu screen, parameterised by the item's
                // target screen type.
                navigate(
                    NavigationActions.SettingsAction(
                        screen = menuItem.targetMenuScreenType,
                    )
                )
            }

            else -> error("Unexpected menu item: $menuItem")
        }
    }

    private fun navigateToLogIn() {
        navigate(
            NavigationActions.createLoginRegisterAction(
                startingPoint = LoginRegisterStartingPoint(
                    screen = LoginRegisterStartingScreen.MY_ACTION,
                    component = null,
                ),
                // Opens the login/register flow on its second tab
                pageId = 1,
            )
        )
    }

    /**
     * Unlike navigateToLogIn, no pageId is passed, so the page is whatever default
     * createLoginRegisterAction defines.
     */
    private fun navigateToRegister() {
        navigate(
            NavigationActions.createLoginRegisterAction(
                startingPoint = LoginRegisterStartingPoint(
                    screen = LoginRegisterStartingScreen.MY_ACTION,
                    component = null,
                )
            )
        )
    }
}
