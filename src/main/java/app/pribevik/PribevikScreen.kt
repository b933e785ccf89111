/*
 * Builds the weekly deals screen from four view models: the screen-level one, a this-week and a
 * next-week one (each given its own tracking parameters through a provider), and the MainViewModel
 * of the hosting activity. Each composition reads the two week states and hands them, with
 * callbacks, to PribevikContent; those callbacks write the view models' state holders directly and
 * call loadProducts to reload. Keyed effects watch the week states and the overlay state, so a new
 * week result can open an overlay, and showing the unlock overlay then clears its own trigger.
 * Each resume recomputes the notification toggle and tracks the screen for the selected tab. Any
 * overlay other than Empty is drawn by showPribevikDialog, whose callbacks close it through
 * onDismissDialog.
 */
package app.pribevik

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.edit
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.loginprompt.LoginPromptState
import app.main.MainViewModel
import app.model.RouteName.LocalizedRoute.LocalizedPribevikRoute
import screenstate.ScreenState
import app.theme.ColorPalette
import app.util.getStringSetOrEmpty
import app.util.openNotificationSettings
import app.pribevik.ui.WeekSelection
import app.pribevik.ui.PribevikContent
import app.pribevik.ui.showPribevikDialog
import app.pribevik.ui.PribevikOverlayState
import app.pribevik.ui.PribevikState
import app.deeplink2.Feature
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEvent.Screen.PribeVik
import com.action.consumerapp.R
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.ui.effects.OnResumeEffect
import app.product.model.ProductUiModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import org.koin.androidx.compose.koinViewModel

/**
 * The two week view models are resolved from the same module but with different provider
 * parameters, which is what gives clicks and impressions their separate screen and list names.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalPagerApi::class)
@Composable
internal fun PribevikScreen(
    viewModel: PribevikViewModel = koinViewModel(),
    thisWeekViewModel: PribevikThisWeekViewModel = koinViewModel(parameters = PribevikTabsProvider.instance),
    nextWeekViewModel: PribevikNextWeekViewModel = koinViewModel(parameters = NextPribevikTabsProvider.instance),
    // Scoped to the activity that hosts this screen
    mainViewModel: MainViewModel = run {
        // The MainViewModel is looked up in the store of the context itself, such as the hosting
        // activity, so a context that is not a ViewModelStoreOwner fails at once.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The provider's content lambda returns Unit, so the lookup is captured here and wrapped
        // in runCatching to carry any failure out of the provider.
        var result: Result<MainViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching {
                androidx.lifecycle.viewmodel.compose.viewModel(MainViewModel::class.java)
            }
        }
        // The provider runs its content during this call, so result is set by now; getOrThrow
        // rethrows any failure from the lookup.
        result!!.getOrThrow()
    },
    onProductClick: (tab: WeekSelection, productUiModel: ProductUiModel) -> Unit,
    onLoginClick: (startingPoint: LoginRegisterStartingPoint) -> Unit,
    onRegisterClick: (startingPoint: LoginRegisterStartingPoint) -> Unit,
    // The notification permission only has to be requested at runtime from API 33 on
    askNotificationPermission: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
) {

    // Only a grant toggles notifications; a denial leaves the current setting as it is.
    val notificationPermissionState = rememberPermissionState(
        "android.permission.POST_NOTIFICATIONS"
    ) { isGranted ->
        if (isGranted) viewModel.onToggleNotifications()
    }

    // Determine, if notifications should be enabled or not
    OnResumeEffect {
        // The locale gives both the topic name stored in subscribed_topics and the key of the
        // notification channel.
        val locale: LocalizedPribevikRoute = LocalizedPribevikRoute(viewModel.localeProvider.getLocale())
        // Null is passed while topic-based push is switched off. Otherwise the value is true only
        // if both checks pass: with the route in the stored set but its channel disabled, the
        // result is false.
        viewModel.setNotificationsEnabled(
            if (!viewModel.featureFlags.isFeatureEnabled(Feature.PUSH_NOTIFICATIONS_TOPIC_BASED))
                null
            else
                viewModel.preferences.sharedPreferences
                    .getStringSetOrEmpty("subscribed_topics")
                    .contains(locale.route) &&
                    viewModel.getAreNotificationsEnabledUseCase.isChannelEnabled(
                        locale.routeKey,
                    )
        )

        // Tab index 0 is tracked as PribeVik and any other index as NextPribeVik.
        val currentTab = if (viewModel._screenState.value.selectedTabIndex == 0) PribeVik else AnalyticsEvent.Screen.NextPribeVik

        viewModel.tracker.track(
            currentTab,
            null
        )
    }

    // Reading value here makes a new state recompose the screen and restart the effects keyed on
    // it.
    val pribeVikState = thisWeekViewModel.uiState.value
    val nextPribevikState = nextWeekViewModel.uiState.value

    // Offer the notifications prompt once the current week deals are loaded
    LaunchedEffect(pribeVikState) {
        // The prompt is offered on every new Success until the
        // "did_respond_to_pribevik_notifications" flag is stored.
        if (pribeVikState is ScreenState.ScreenStateContent) {
            // This sets the overlay to Hidden and does not store the flag itself.
            if (viewModel.featureFlags.isFeatureEnabled(Feature.PUSH_NOTIFICATIONS_TOPIC_BASED) &&
                !viewModel.preferences.sharedPreferences.getBoolean("did_respond_to_pribevik_notifications", false)
            ) {
                viewModel._overlayState.value = PribevikOverlayState.Hidden
            }
        }
    }

    // Show the unlock explanation now, or remember it until the next week tab is selected
    LaunchedEffect(nextPribevikState) {
        // Only logged-in content that asks for the explanation and has a maxEligibleDays value
        // goes further.
        if (nextPribevikState is ScreenState.ScreenStateContent) {
            val content = nextPribevikState.data as? PribevikState.LoggedInState
            if (content != null) {
                val maxEligibleDays = content.maxEligibleDays
                if (content.showUnlockExplanation && maxEligibleDays != null) {
                    // Index 1 is the next-week tab, so the overlay opens at once only while that
                    // tab is visible.
                    if (viewModel._screenState.value.selectedTabIndex == 1) {
                        viewModel._overlayState.value =
                            PribevikOverlayState.UnlockNextPribevikExplanation(maxEligibleDays)
                    } else {
                        viewModel.pendingUnlockExplanation = maxEligibleDays
                    }
                }
            }
        }
    }

    // Mark the unlock explanation as seen once it is shown
    LaunchedEffect(viewModel.overlayState.value) {
        // Clearing showUnlockExplanation changes nextPribevikState, which restarts the effect
        // above, but that effect then finds the flag false and does nothing. The preference is
        // written even when the next-week state is not content.
        if (viewModel.overlayState.value is PribevikOverlayState.UnlockNextPribevikExplanation) {
            val success = nextWeekViewModel._uiState.value as? ScreenState.ScreenStateContent
            if (success != null) {
                val content = success.data as? PribevikState.LoggedInState
                if (content != null) {
                    nextWeekViewModel._uiState.value =
                        success.copy(value = content.copy(showUnlockExplanation = false))
                }
            }
            nextWeekViewModel.pribevikPreferences.sharedPreferences.edit {
                putBoolean("has_seen_early_updates_explanation", true)
            }
        }
    }

    // The arguments are positional, so their order must stay in step with the parameters of
    // PribevikContent.
    PribevikContent(
        viewModel.LazyScreenState.value.value,
        pribeVikState,
        nextPribevikState,
        viewModel.snackbarMessage.value,
        {
            // On API 33 and later without a grant, the permission is requested and the toggle only
            // happens later, in the callback on grant; below API 33 it toggles at once.
            if (askNotificationPermission && !notificationPermissionState.status.isGranted) {
                notificationPermissionState.launchPermissionRequest()
            } else {
                viewModel.onToggleNotifications()
            }
        },
        { tab, product ->
            if (tab is WeekSelection.ThisWeek) {
                // Each tab's click is tracked with that tab's own tracking information before it
                // is passed on.
                thisWeekViewModel.productTracker.trackProduct(product, thisWeekViewModel.trackingInformation)
            } else if (tab is WeekSelection.NextWeek) {
                nextWeekViewModel.productTracker.trackProduct(product, nextWeekViewModel.trackingInformation)
            }
            onProductClick(tab, product)
        },
        { product ->
            if (!viewModel.isLoggedIn()) {
                // The login bullet list is one string split at "@", so "A@B" gives the two bullets
                // A and B.
                viewModel._overlayState.value = PribevikOverlayState.GalveVik(
                    LoginPromptState.ShoppingList(
                        viewModel.resources.getString(R.string.login_bullets).split("@")
                    )
                )
            }
            // Whatever the tab, the this-week view model's state, login check and tracking
            // information are used. The product is added to animatingProducts before it is added
            // to the shopping list.
            val success = thisWeekViewModel._uiState.value as? ScreenState.ScreenStateContent
            if (success != null && thisWeekViewModel.isLoggedIn()) {
                val animatingProducts = success.data.animatingProducts + product
                thisWeekViewModel._uiState.value =
                    success.copy(value = success.data.copy(animatingProducts = animatingProducts))
                thisWeekViewModel.shoppingListController.addToShoppingList(product, thisWeekViewModel.trackingInformation)
            }
        },
        thisWeekViewModel::onShoppingListAnimationEnd,
        viewModel::onSnackbarShown,
        { tab, products ->
            // Only products that were not reported before are tracked as impressions
            if (tab is WeekSelection.ThisWeek) {
                // Subtracting the set of tracked keys leaves only new positions: with products at
                // 0, 1 and 2 and tracked keys 0 and 1, only position 2 is reported.
                for ((index, product) in products - thisWeekViewModel.trackedImpressions) {
                    thisWeekViewModel.productTracker.trackProductAtPosition(
                        product,
                        index,
                        thisWeekViewModel.trackingInformation
                    )
                }
                // The tracked keys are replaced, not merged, so a position that scrolls out and
                // back in counts as new again.
                thisWeekViewModel.trackedImpressions = products.keys
            } else if (tab is WeekSelection.NextWeek) {
                // The next-week branch follows the same key rule with its own set of tracked
                // positions.
                for ((index, product) in products - nextWeekViewModel.trackedImpressions) {
                    nextWeekViewModel.productTracker.trackProductAtPosition(
                        product,
                        index,
                        nextWeekViewModel.trackingInformation
                    )
                }
                nextWeekViewModel.trackedImpressions = products.keys
            }
        },
        viewModel::onTabChange,
        { tab ->
            viewModel.refresh()
            // Existing content is only marked as refreshing, so it stays on screen while the
            // reload runs. Any other state is just reloaded.
            if (tab is WeekSelection.ThisWeek) {
                val success = thisWeekViewModel._uiState.value as? ScreenState.ScreenStateContent
                if (success != null) {
                    thisWeekViewModel._uiState.value = success.copy(isRefreshing = true)
                }
                thisWeekViewModel.loadProducts()
            } else if (tab is WeekSelection.NextWeek) {
                val success = nextWeekViewModel._uiState.value as? ScreenState.ScreenStateContent
                if (success != null) {
                    nextWeekViewModel._uiState.value = success.copy(isRefreshing = true)
                }
                nextWeekViewModel.loadProducts()
            }
        },
        { tab ->
            if (tab is WeekSelection.ThisWeek) {
                // Retry drops any previous state for a full loading screen before loading again.
                thisWeekViewModel._uiState.value = ScreenState.Loading(ColorPalette.colorOrange)
                thisWeekViewModel.loadProducts()
            } else if (tab is WeekSelection.NextWeek) {
                nextWeekViewModel._uiState.value = ScreenState.Loading(ColorPalette.colorOrange)
                nextWeekViewModel.loadProducts()
            }
        },
        onLoginClick,
        onRegisterClick,
    )

    // The context is kept here for the lambda that opens the notification settings.
    val context = LocalContext.current

    // Show the overlay unless it is empty
    when (val dialogState = viewModel.overlayState.value) {
        // Any state other than Empty, Hidden included, is handed to showPribevikDialog.
        PribevikOverlayState.Empty -> Unit
        else -> {
            showPribevikDialog(
                dialogState,
                onLoginClick,
                onRegisterClick,
                { confirmed -> viewModel.onDismissDialog(dialogState, confirmed) },
                {
                    // This follows the same permission rule as the toggle above: the request path
                    // leaves enabling to the permission callback.
                    if (askNotificationPermission && !notificationPermissionState.status.isGranted) {
                        notificationPermissionState.launchPermissionRequest()
                    } else {
                        viewModel.enablePribevikNotifications(false)
                        viewModel.tracker.trackEvent(
                            AnalyticsEvent.Action.PribevikNotificationPrompt(
                                9,
                                LocalizedPribevikRoute(viewModel.localeProvider.getLocale()).route
                            )
                        )
                    }
                    // The dialog is dismissed as unconfirmed on both paths.
                    viewModel.onDismissDialog(dialogState, false)
                },
                viewModel::onDeclinePribevikNotifications,
                {
                    // Settings are opened first, and the overlay is then dismissed as confirmed.
                    context.openNotificationSettings()
                    viewModel.onDismissDialog(dialogState, true)
                },
                mainViewModel::showPribevikNotificationOverlay,
            )
        }
    }
}
