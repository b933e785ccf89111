/*
 * Holds My Action's page state for Compose. Combining three sources produces a new MenuState each
 * time the profile, the favourite store or the campaign and reward state changes. load asks the
 * repositories to refresh; their flows then push the results through the same combine. Nothing
 * starts until screenState is first read, and the lazy property makes sure observe and load run
 * only once.
 */
package app.loyalty2

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.GetProfileFlow
import app.account.GetProfileUseCase
import app.account.LogoutUseCase2
import app.menu3.GetMenuItemsUseCase
import app.menu3.MenuItemsFlowLambda
import app.myaction.MenuState
import app.snackbar.SnackbarMessage
import app.store2.FavoriteStoreCache
import screenstate.ScreenState
import app.weldetor.WeldeTorStateFlowCollector
import app.weldetor.WeldeTorUiState
import com.action.consumerapp.feature.store.StoreNoLongerExistsException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * My Action: the login state, the favourite store and the stamp card decide the menu; the page
 * follows all three. Loading asks for the profile, the favourite store and the stamp cards.
 */
class MyActionViewModel(
    private val logoutUseCase: LogoutUseCase2,
    private val getProfileUseCase: GetProfileUseCase,
    private val getMenuItemsUseCase: GetMenuItemsUseCase,
    private val favoriteStoreCache: FavoriteStoreCache,
    private val screenUiModelMapper: MyActionScreenUiModelMapper,
    val tracker: AnalyticsTracker2,
) : ViewModel() {

    /**
     * The screen clears this after showing a message; it is a public mutable state so the
     * composable can write null back.
     */
    val snackbarState: MutableState<SnackbarMessage?> = mutableStateOf(null)

    /**
     * Starts as Loading and moves to Content on the first combined emission, or to Error when load
     * fails before that.
     */
    private val mutableScreenState = mutableStateOf<ScreenState<MenuState>>(ScreenState.Loading())

    /** The first read starts following the sources and loads them. */
    val screenState: State<ScreenState<MenuState>> by lazy {
        // Observing starts before loading, so the first results from load already reach a running
        // collector.
        observe()
        load(false)
        mutableScreenState
    }

    private fun observe() {
        val weldeTorCache = getMenuItemsUseCase.weldeTorCache
        // Campaigns and rewards are folded into one state. A null result from the collector
        // becomes WeldeTorUiState.Empty, so the outer combine always receives a value.
        val weldeTorState = combine(
            weldeTorCache.campaignRepository.campaignsState,
            weldeTorCache.campaignRepository.rewardsState,
        ) { campaigns, rewards ->
            WeldeTorStateFlowCollector(weldeTorCache).invoke(campaigns, rewards, emptyList<Nothing>()) ?: WeldeTorUiState.Empty
        }
        val menuItems = MenuItemsFlowLambda(getMenuItemsUseCase)
        viewModelScope.launch {
            // combine emits only after each of the three flows has emitted once, so the page stays
            // on Loading until profile, store and campaign state have all arrived.
            combine(
                GetProfileFlow(getProfileUseCase.accountRepository.profileState, getProfileUseCase),
                favoriteStoreCache.favoriteStoreState,
                weldeTorState,
            ) { loginState, favoriteStore, weldeTor ->
                val isLoggedIn = loginState is LoginState.LoggedInWithProfile || loginState is LoginState.LoggedInWithLocalProfile
                screenUiModelMapper.toMenuState(loginState, menuItems(isLoggedIn, favoriteStore, weldeTor))
            }.collect { mutableScreenState.value = ScreenState.Content(it) }
        }
    }

    /** A failed load shows the error page while nothing was shown yet. */
    fun load(forceRefresh: Boolean) {
        viewModelScope.launch {
            try {
                // The profile loads first; a failure here skips the store and menu loads and goes
                // straight to the error handling.
                getProfileUseCase.accountRepository.loadProfile(forceRefresh)
                try {
                    // A vanished favourite store is caught here so the menu items still load.
                    favoriteStoreCache.loadFavoriteStore()
                } catch (_: StoreNoLongerExistsException) {
                    // the favourite store is gone: the menu offers the store search instead
                }
                getMenuItemsUseCase.loadMenuItems(forceRefresh)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that closing the view model stops the coroutine,
                // instead of being handled as a failed load below.
                throw e
            } catch (e: Exception) {
                // Once content has been shown, a failed refresh keeps it on screen rather than
                // replacing it with the error page.
                if (mutableScreenState.value !is ScreenState.ScreenStateContent<MenuState>) {
                    mutableScreenState.value = ScreenState.Error()
                }
            }
        }
    }

    /**
     * The logout event is tracked only after logOut returns; the profile flow then carries the new
     * login state into the page.
     */
    fun logout() {
        viewModelScope.launch {
            logoutUseCase.logOut()
            tracker.logEvent(AnalyticsEvent.Event.LogOut("manual"))
        }
    }
}
