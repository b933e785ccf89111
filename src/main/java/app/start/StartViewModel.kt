/*
 * Backs the start screen. It loads and then observes the home components through
 * StartComponentCache, keeps the latest list in components, and exposes loading, error,
 * navigation, category-picker and login-required signals as LiveData. The first home load starts
 * lazily on the first uiState() call, and refresh reruns it with force set. Each emitted list
 * restarts a shopping-list load, while category retries and clicks are handed to helper classes
 * that receive this view model.
 */
package app.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import app.domain.CategoryPickerUseCase
import app.domain.SelectedCategoryUseCase
import app.home.state.HomeState
import app.home.state.StartComponentCache
import app.preferences.ProductScannerIntroMigration
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.util.FlagState
import app.util.SingleEventWithValue
import ui.categorypicker.CategoryUiModel
import events.call
import analytics2.AnalyticsTracker2
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartViewModel internal constructor(
    private val startComponentCache: StartComponentCache,
    val getShoppingListUseCase: ObserveShoppingListUseCase2,
    val selectCategoryUseCase: SelectedCategoryUseCase,
    val retryGetCategoryPickerUseCase: CategoryPickerUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    val featureIntroductionPreferences: ProductScannerIntroMigration,
    val tracker: AnalyticsTracker2
) : ViewModel() {

    /**
     * Loading is set at the start of every load, and Error only on a CallFailedException; Content
     * is not assigned in this class.
     */
    sealed class UiState {

        object Loading : UiState()

        object Error : UiState()

        data class Content(val items: List<HomeState>) : UiState()
    }

    val uiState = MutableLiveData<UiState>()
    /**
     * Replaced with a copy of each emitted list; it stays null until the first emission arrives.
     */
    var components: List<HomeState>? = null
    /**
     * Triggers the first non-forced load only on the first uiState() call; later calls return the
     * same LiveData without reloading. Reading the uiState property directly does not start a
     * load.
     */
    private val lazyUiState = lazy {
        getMobileHome(force = false)
        uiState
    }
    val loadingState = MutableLiveData<FlagState>()

    val loadingStateView: LiveData<FlagState>
        get() = loadingState

    val categoryPickerState = MutableLiveData<SingleEventWithValue<String>>()

    val categoryPickerStateView: LiveData<SingleEventWithValue<String>>
        get() = categoryPickerState

    val errorState = MutableLiveData<FlagState>()

    val errorStateView: LiveData<FlagState>
        get() = errorState

    val navigationState = MutableLiveData<FlagState>()

    val navigationStateView: LiveData<FlagState>
        get() = navigationState

    val loginRequiredState = MutableLiveData<FlagState>()

    val loginRequiredStateView: LiveData<FlagState>
        get() = loginRequiredState

    /**
     * Holds the newest shopping-list load; each emission cancels the previous load before
     * launching a new one.
     */
    var categoriesJob: Job? = null

    private var homeJob: Job? = null

    val analytics: AnalyticsTracker2
        get() = tracker

    fun uiState(): LiveData<UiState> = lazyUiState.value

    fun getMobileHome(force: Boolean) {
        // Set synchronously, and LiveData.setValue must run on the main thread, so getMobileHome
        // must be called from it.
        uiState.value = UiState.Loading
        // A reload replaces the previous observation instead of adding a second one.
        homeJob?.cancel()
        homeJob = viewModelScope.launch {
            // Each step runs only if the previous one succeeded, and any failure skips ahead to
            // recoverCatching. runCatching also catches the CancellationException raised when a
            // later reload cancels this job. That exception is not a CallFailedException, so it is
            // rethrown and the old job ends without showing Error.
            runCatching {
                startComponentCache.loadStartComponents(refresh = force)
            }.mapCatching {
                // Passes retryGetCategoryPicker as a callback that the cache may invoke.
                startComponentCache.observeStartComponents(this@StartViewModel::retryGetCategoryPicker)
            }.mapCatching { startComponents ->

                startComponents.collect { emittedComponents ->
                    components = emittedComponents.toList()

                    // collect suspends for as long as the flow lives. Cancelling here means only
                    // the newest list's shopping-list load keeps running.
                    categoriesJob?.cancel()
                    categoriesJob = viewModelScope.launch {
                        ShoppingListLoader(this@StartViewModel).load()
                    }
                }
            }.recoverCatching { error ->
                if (error !is CallFailedException) throw error
                // Only call failures become the Error state. Any other exception is rethrown, and
                // getOrThrow raises it inside the coroutine.
                uiState.value = UiState.Error
            }.getOrThrow()
        }
    }

    /** Pull-to-refresh and retry: loads the home page again, bypassing the caches. */
    fun refresh() = getMobileHome(force = true)

    /** Toggles a category of the picker and shows its products. */
    suspend fun showProducts(state: HomeState.ContentState.LoggedIn, category: CategoryUiModel) =
        CategoryClickHandler(state, category, this).onCategoryClick()

    /**
     * Returns the Job so a caller can wait for or cancel the retry. It runs in viewModelScope, so
     * clearing the view model stops it.
     */
    fun retryGetCategoryPicker(): Job =
        viewModelScope.launch {
            RetryCategoryPicker(this@StartViewModel).retry()
        }

    /**
     * Signals loginRequiredState only when the user is not logged in; otherwise nothing is
     * emitted.
     */
    fun checkLoginRequired() {
        if (!isLoggedInUseCase()) {
            loginRequiredState.call()
        }
    }
}
