/*
 * Turns typed queries into nearby stores with the favorite marked. Text written to query is
 * debounced, geocoded into coordinates and passed to the store search. Each new query cancels the
 * running lookup and favorite collector, so older answers cannot overwrite newer ones. Nothing
 * listens to query until uiState is first read.
 */
package app.store.search

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker2
import app.favorites.ui.SearchState
import app.main.BottomBarStateHolder
import store.usecase.SearchForStoresUseCase
import app.store2.FavoriteStoreCache
import app.stores.StoreUiModel
import com.action.consumerapp.domain.exception.SearchFailedException
import com.action.consumerapp.network.exception.CallFailedException
import geocoding2.GeocodingHolder
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoreSearchViewModel(
    private val favoriteStoreCache: FavoriteStoreCache,
    private val getCoordinatesUseCase: GeocodingHolder,
    private val searchForStoresUseCase: SearchForStoresUseCase,
    private val bottomBarStateHolder: BottomBarStateHolder,
    val tracker: AnalyticsTracker2,
    private val searchDebounceMillis: Long,
) : ViewModel() {

    /**
     * Collector that re-marks the favorite in the current result list.
     */
    private var searchJob: Job? = null

    private var lookupJob: Job? = null

    private val mutableUiState = mutableStateOf<SearchState>(SearchState.Idle)

    // Listening to the query starts with the first read of the UI state.
    val uiState: State<SearchState> by lazy {
        activateSearch()
        mutableUiState
    }

    /**
     * Raised when a lookup fails and cleared by the screen on dismiss. showError exposes the same
     * state read-only.
     */
    val errorState = mutableStateOf(false)

    val showError: State<Boolean> = errorState

    val query = MutableStateFlow("")

    fun onShouldShowBottomNavigation(shouldShow: Boolean) {
        bottomBarStateHolder.setVisible(shouldShow)
    }

    @OptIn(FlowPreview::class)
    private fun activateSearch() {
        // With 300 ms, typing "ams" and then "amst" 100 ms later emits only "amst".
        query.debounce(searchDebounceMillis)
            .onEach { query ->
                lookupJob?.cancel()
                searchJob?.cancel()
                // Blank text such as "  " returns to Idle without a lookup.
                if (query.isNotBlank()) {
                    getCoordinates(query)
                } else {
                    mutableUiState.value = SearchState.Idle
                    mutableUiState.value.loading = false
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getCoordinates(query: String) {
        lookupJob = viewModelScope.launch {
            try {
                mutableUiState.value.loading = true
                val coordinates = getCoordinatesUseCase.geocodingRepository.getCoordinates(query)
                // An address that cannot be geocoded shows NoResults rather than an error.
                if (coordinates == null) {
                    mutableUiState.value = SearchState.NoResults
                    mutableUiState.value.loading = false
                    return@launch
                }

                val stores = searchForStoresUseCase.search(coordinates)
                mutableUiState.value = SearchState.Results(stores)

                // This call only launches the collector, so the next line runs without waiting for
                // the favorite.
                enrichWithFavoriteStore(stores)
                mutableUiState.value.loading = false
            } catch (_: CallFailedException) {
                errorState.value = true
                mutableUiState.value.loading = false
            } catch (_: SearchFailedException) {
                errorState.value = true
                mutableUiState.value.loading = false
            }
        }
    }

    private fun enrichWithFavoriteStore(stores: List<StoreUiModel>) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Runs until the next query or until the view model is cleared. Each favorite change
            // rebuilds the list, marking only the store whose id matches, and none when the
            // favorite is null.
            favoriteStoreCache.favoriteStoreState.collectLatest { favorite ->
                mutableUiState.value = SearchState.Results(
                    stores.map { it.copy(isFavoriteStore = (it.id == favorite?.id)) },
                )
            }
        }
    }
}
