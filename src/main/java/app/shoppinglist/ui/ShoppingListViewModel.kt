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
    private val productBeingEditedCache: StateHolder,
    private val generateShoppingListShareTextUseCase: ShoppingListProductFormatter,
    private val getShoppingListUseCase: ObserveShoppingListUseCase2,
    private val shoppingListUiModelMapper: ShoppingListUiModelFactory,

    private val updateStruckThroughUseCase: UpdateStruckThroughUseCase,
    private val unstrikeAllItemsUseCase: UnstrikeAllItemsUseCase,
    private val deleteStruckThroughItemsUseCase: DeleteStruckThroughItemsUseCase,
    private val emptyShoppingListUseCase: EmptyShoppingListUseCase,
    private val shouldSeeShoppingListHowToUseCase: ShoppingListConfig,
    val markShoppingListHowToSeenUseCase: ShoppingListSettings,
    private val updateShoppingListViaBackendUseCase: UpdateShoppingListViaBackendUseCase,
    private val forceRefreshShoppingListUseCase: ForceRefreshShoppingListUseCase,
    private val tracker: AnalyticsTracker2,
    private val shoppingListController: ShoppingListController,
    private val workManager: WorkManager,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    val intEvent: MutableLiveData<SingleEventWithValue<Int>> = MutableLiveData()
    val intEventLive: LiveData<SingleEventWithValue<Int>> = intEvent
    val stringStateCache: MutableLiveData<String> = MutableLiveData()
    val uiState: MutableLiveData<UiState> = MutableLiveData()
    /**
     * The first read of value launches the load coroutine once; later reads return the same
     * uiState without relaunching.
     */
    val lazyUiState = lazy {
        viewModelScope.launch(
            block = ShoppingListLoadCoroutine(
                this@ShoppingListViewModel
            )
        )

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
        // Work is matched by tag, so the workers must be enqueued under exactly these tag strings.
        val workInfoLiveData = workManager.getWorkInfosLiveData(
            WorkQuery.Builder.fromTags(
                listOf(
                    "GetShoppingListWorker",
                    "PatchShoppingListWorker"
                )
            ).build()
        )

        MediatorLiveData<SyncState>().apply {
            addSource(workInfoLiveData, WorkInfoObserver(this, this@ShoppingListViewModel))
        }
    }

    /**
     * The first access builds the query and mediator; later accesses reuse them.
     */
    val syncState: MediatorLiveData<SyncState>
        get() = lazySyncState.value

    private var loadJob: Job? = null

    // Items of the currently shown shopping list, empty in any other state
    private val shoppingListItems: List<ShoppingListItemUiModel>
        get() = (lazyUiState.value.value as? UiState.ShoppingList)
            ?.uiModel
            ?.items
            ?.filterIsInstance<ShoppingListItemUiModel>()
            ?: emptyList()

    /**
     * Fires at most once per view model, because a non-null value blocks any repeat. It also needs
     * listed items and a stored version below howToVersion. A missing key reads as 0, so any
     * howToVersion above 0 shows on first run.
     */
    val showHowToEvent = MediatorLiveData<SingleEventWithValue<Boolean>>().apply {
        // The source only emits while showHowToEvent itself has an active observer.
        addSource(uiState) {
            if (shoppingListItems.isNotEmpty() &&
                    shouldSeeShoppingListHowToUseCase.preferences.sharedPreferences
                        .getInt("shopping_list_how_to_version_seen", 0) <
                        shouldSeeShoppingListHowToUseCase.howToVersion &&
                        showHowToEvent.value == null
        ) {
                tracker.track(AnalyticsEvent.ShoppingList.HowToOpened(true))
                showHowToEvent.value = SingleEventWithValue(true)
            }
        }
    }

    val showHowToEventLive: LiveData<SingleEventWithValue<Boolean>> = showHowToEvent

    private var hasPendingRefresh: Boolean = false

    enum class SyncState {
        LOADING,
        UPDATING,
        IDLE
    }

    sealed class UiState {
        data class LoggedOut(val bulletPoints: List<String>) : UiState()

        object Loading : UiState()

        data class ShoppingList(val uiModel: ShoppingListUiModel) : UiState()
    }

}
