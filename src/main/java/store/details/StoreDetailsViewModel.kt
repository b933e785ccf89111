/*
 * Holds one store's screen state as Compose state and loads it through GetStoreUseCase in
 * viewModelScope. The fetch starts the first time storeStateDerived is read, not at construction.
 * onRetry resets the state to Loading and fetches again. Search-failed and no-longer-exists errors
 * become Error, and other exceptions are not caught here.
 */
package store.details

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.store2.FavoriteStoreCache
import app.store2.StoreTracker
import app.stores.StoreUiModel
import com.action.consumerapp.domain.exception.SearchFailedException
import com.action.consumerapp.feature.store.StoreNoLongerExistsException
import kotlinx.coroutines.launch
import screenstate.ScreenState
import store.usecase.GetStoreUseCase

class StoreDetailsViewModel(
    val favoriteStoreCache: FavoriteStoreCache,
    private val getStoreUseCase: GetStoreUseCase,
    val storeTracker: StoreTracker,
    private val storeId: String,
) : ViewModel() {
    val storeState = mutableStateOf<ScreenState<StoreUiModel?>>(ScreenState.Loading())

    /**
     * The lazy block runs once, so later reads return the same state without fetching again.
     */
    val storeStateDerived by lazy {
        getStore()
        storeState
    }

    fun onRetry() {
        // This is set before fetching so the screen shows the loader while retrying.
        storeState.value = ScreenState.Loading()
        getStore()
    }

    private fun getStore() {
        viewModelScope.launch {
            try {
                val store = getStoreUseCase.getStore(storeId)
                storeState.value = ScreenState.Content(value = store)
            } catch (error: SearchFailedException) {
                storeState.value = ScreenState.Error()
            } catch (error: StoreNoLongerExistsException) {
                storeState.value = ScreenState.Error()
            }
        }
    }
}
