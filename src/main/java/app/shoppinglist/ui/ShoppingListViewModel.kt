/*
 * Holds the shopping list screen's state for a fragment: LiveData for the UI state, the sync
 * state, one-shot events and the how-to prompt, plus launchers for refresh and swipe work. Loading
 * starts lazily: the first read of lazyUiState launches ShoppingListLoadCoroutine in
 * viewModelScope and returns uiState, which that coroutine fills. syncState is built on first read
 * from WorkManager's work infos for the shopping list workers. showHowToEvent listens to uiState
 * and fires once items are present and the stored seen version is behind the current one. Each
 * mutable event LiveData has a LiveData-typed twin for observers.
 */
package app.shoppinglist.ui

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.shoppinglist.usecase.DeleteStruckThroughItemsUseCase
import app.shoppinglist.usecase.EmptyShoppingListUseCase
import app.shoppinglist.usecase.ForceRefreshShoppingListUseCase
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.shoppinglist.usecase.ShoppingListConfig
import app.shoppinglist.usecase.ShoppingListSettings
import app.shoppinglist.usecase.UnstrikeAllItemsUseCase
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase
import app.shoppinglist.usecase.UpdateStruckThroughUseCase
import app.util.FlagState
import app.util.ResourceProvider
import app.util.SingleEventWithValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.state.StateHolder
import shoppinglist.ShoppingListController

class ShoppingListViewModel(
    val productBeingEditedCache: StateHolder,
    internal val generateShoppingListShareTextUseCase: ShoppingListProductFormatter,
    internal val getShoppingListUseCase: ObserveShoppingListUseCase2,
    internal val shoppingListUiModelMapper: ShoppingListUiModelFactory,

    internal val updateStruckThroughUseCase: UpdateStruckThroughUseCase,
    internal val unstrikeAllItemsUseCase: UnstrikeAllItemsUseCase,
    internal val deleteStruckThroughItemsUseCase: DeleteStruckThroughItemsUseCase,
    internal val emptyShoppingListUseCase: EmptyShoppingListUseCase,
    internal val shouldSeeShoppingListHowToUseCase: ShoppingListConfig,
    val markShoppingListHowToSeenUseCase: ShoppingListSettings,
    internal val updateShoppingListViaBackendUseCase: UpdateShoppingListViaBackendUseCase,
    internal val forceRefreshShoppingListUseCase: ForceRefreshShoppingListUseCase,
    internal val tracker: AnalyticsTracker2,
    internal val shoppingListController: ShoppingListController,
    private val workManager: WorkManager,
    internal val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Each *Live property is the same object as its mutable field, typed as LiveData so observers
     * get a read-only view.
     */
    val intEvent: MutableLiveData<SingleEventWithValue<Int>> = MutableLiveData()
    val intEventLive: LiveData<SingleEventWithValue<Int>> = intEvent
    val stringStateCache: MutableLiveData<String> = MutableLiveData()
    val uiState: MutableLiveData<UiState> = MutableLiveData()
    /**
     * The lazy block runs once, so the load coroutine is launched only on the first read of
     * lazyUiState.value, and later reads just return uiState. A read of shoppingListItems also
     * counts as that first read.
     */
    val lazyUiState = lazy {
        viewModelScope.launch {
            ShoppingListLoadCoroutine(
                this@ShoppingListViewModel
            )()
        }

        uiState
    }


    val navigationEvent = MutableLiveData<FlagState>()
    val navigationEventLive: LiveData<FlagState> = navigationEvent

    val stringEvent = MutableLiveData<SingleEventWithValue<String>>()
    val stringEventLive: LiveData<SingleEventWithValue<String>> = stringEvent

    val shareEvent = MutableLiveData<SingleEventWithValue<String>>()
    val shareEventLive: LiveData<SingleEventWithValue<String>> = shareEvent

    // Sync state derived from the work infos of the shopping list workers
    val lazySyncState = lazy {
        // fromTags matches work that carries any of the listed tags, so both workers feed one list
        // of work infos.
        val workInfoLiveData = workManager.getWorkInfosLiveData(
            WorkQuery.Builder.fromTags(
                listOf(
                    "GetShoppingListWorker",
                    "PatchShoppingListWorker"
                )
            ).build()
        )

        MediatorLiveData<SyncState>().apply {
            // WorkInfoObserver is the mediator's only source and receives both the mediator and
            // this view model.
            addSource(workInfoLiveData, WorkInfoObserver(this, this@ShoppingListViewModel))
        }
    }

    /**
     * The first access creates the WorkManager query, and every later access returns the same
     * mediator.
     */
    val syncState: MediatorLiveData<SyncState>
        get() = lazySyncState.value

    private var loadJob: Job? = null

    // Items of the currently shown shopping list, empty in any other state
    internal val shoppingListItems: List<ShoppingListItemUiModel>
        get() = (lazyUiState.value.value as? UiState.ShoppingList)
            ?.uiModel
            ?.items
            ?.filterIsInstance<ShoppingListItemUiModel>()
            ?: emptyList()

    /**
     * Fires at most once while its value stays non-null, and only for a non-empty list whose seen
     * version is below the current one. Example: nothing stored reads as 0, so with version 2 the
     * check 0 < 2 passes; once the dismiss handler stores 2, the check 2 < 2 fails.
     */
    val showHowToEvent: MediatorLiveData<SingleEventWithValue<Boolean>> = MediatorLiveData<SingleEventWithValue<Boolean>>().apply {
        addSource(uiState) {
            // The emitted uiState value is ignored, and the items are read back through
            // shoppingListItems.
            if (shoppingListItems.isNotEmpty() &&
                    shouldSeeShoppingListHowToUseCase.shoppingListPreferences.sharedPreferences
                        .getInt("shopping_list_how_to_version_seen", 0) <
                        shouldSeeShoppingListHowToUseCase.version &&
                        showHowToEvent.value == null
        ) {
                // The open event is tracked only when the prompt is actually posted.
                tracker.track(AnalyticsEvent.Event.HowToShoppingListOpened(true))
                showHowToEvent.value = SingleEventWithValue(true)
            }
        }
    }

    val showHowToEventLive: LiveData<SingleEventWithValue<Boolean>> = showHowToEvent

    internal var hasPendingRefresh: Boolean = false

    /** Refreshes from the back end (pull to refresh); sync state and failures are posted. */
    fun forceRefresh() {
        // Runs in viewModelScope, so the refresh is cancelled when the view model is cleared.
        viewModelScope.launch { ForceRefreshShoppingListContinuation(this@ShoppingListViewModel)() }
    }

    /** Strikes a swiped item through, or restores it. */
    fun launchStrikethroughAnimation(item: ShoppingListItemUiModel) {
        // Each call launches its own coroutine, so swipes are not queued behind one another.
        viewModelScope.launch { SwipeStrikeThroughCoroutine(item, this@ShoppingListViewModel)() }
    }

    /**
     * Values carried by syncState.
     */
    enum class SyncState {
        LOADING,
        UPDATING,
        IDLE
    }

    /**
     * Exactly one of three screen states: logged out with bullet points, an empty list, or a list
     * with its UI model. shoppingListItems reads only the ShoppingList case.
     */
    sealed class UiState {
        data class LoggedOut(val bulletPoints: List<String>) : UiState()

        object Empty : UiState()

        data class ShoppingList(val uiModel: ShoppingListUiModel) : UiState()
    }

}
