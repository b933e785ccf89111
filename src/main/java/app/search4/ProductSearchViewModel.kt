/*
 * Keeps the product search screen's state in observable holders: products, suggestions, search
 * state, error flag, navigation target, login events and keyboard visibility. The runSearch
 * extension writes mutableProducts, mutableSuggestions, mutableSearchError and mutableSearchState,
 * and each public holder such as products refers to the same object as its mutable partner. Two
 * lazy values put off work until they are first read: shoppingListLazy starts observing the
 * shopping list, and searchState loads the recent search terms.
 */
package app.search4

import analytics2.AnalyticsTracker2
import app.account.IsLoggedInUseCase
import app.main.BottomBarStateHolder
import app.product.model.ProductUiModel
import app.product2.ProductUiModelMapper
import app.repository.SearchHistoryStore
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.shoppinglist2.ShoppingListItemDataModel
import app.util.FlagState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.action.consumerapp.algolia.model.AlgoliaSuggestion
import data.product.mapper.AlgoliaProductMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ks.e2_2
import prefs.PreferenceLists
import profile.state.StateHolder

class ProductSearchViewModel(
    val productBeingEditedCache: StateHolder,
    val getShoppingListUseCase: ObserveShoppingListUseCase2,
    val isLoggedInUseCase: IsLoggedInUseCase,
    val bottomBarStateHolder: BottomBarStateHolder,
    // Mappers
    val productMapper: AlgoliaProductMapper,
    val productUiModelMapper: ProductUiModelMapper,
    // Deps
    val tracker: AnalyticsTracker2,
    val searchHistoryRepository: SearchHistoryStore,
    val searcherProvider: SearchIndexProvider,
) : ViewModel() {
    var searchJob: e2_2? = null

    // Shopping list things
    val shoppingListLazy = lazy {
        // Runs only on the first read of shoppingListLazy.value, which comes after construction,
        // so the holder declared below is already set; the collection stays active until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            getShoppingListUseCase.observeShoppingList().collectLatest {
                // A null list or null items publish an empty list rather than null.
                shoppingListLiveData.setValue(it?.items.orEmpty())
            }
        }
        shoppingListLiveData
    }
    val shoppingListLiveData = androidx.lifecycle.z_2<List<ShoppingListItemDataModel>>()

    // Product Things
    val mutableProducts = androidx.lifecycle.z_2<List<ProductUiModel>>()
    val products: androidx.lifecycle.z_2<List<ProductUiModel>> = mutableProducts

    val mutableSuggestions = androidx.lifecycle.z_2<List<AlgoliaSuggestion>>()
    val suggestions: androidx.lifecycle.z_2<List<AlgoliaSuggestion>> = mutableSuggestions

    /**
     * Recent terms load once, on the first read of searchState.value; later reads return the same
     * holder without reloading, so fresh terms need a direct call to loadRecentSearches.
     */
    val searchState = lazy {
        loadRecentSearches()
        mutableSearchState
    }
    val mutableSearchState = androidx.lifecycle.z_2<SearchState>()

    val mutableSearchError = androidx.lifecycle.z_2<Boolean>()
    val searchError: androidx.lifecycle.z_2<Boolean> = mutableSearchError

    val mutableNavigation = androidx.lifecycle.z_2<NavDirections>()
    val navigation: androidx.lifecycle.z_2<NavDirections> = mutableNavigation

    val loginRequiredEvent = androidx.lifecycle.z_2<FlagState>()
    val keyboardVisible = androidx.lifecycle.z_2<Boolean>()

    fun loadRecentSearches() {
        val results = PreferenceLists.getStringList(searchHistoryRepository.storage.preferences, "search_terms")
        // The terms stored under search_terms decide the state: for example, two saved terms give
        // RecentSearches holding both, and none give Empty.
        if (results.isEmpty()) {
            mutableSearchState.setValue(SearchState.Empty)
        } else {
            mutableSearchState.setValue(SearchState.RecentSearches(results))
        }
    }

    sealed class SearchState {
        object Empty : SearchState()
        data class RecentSearches(val latestSearchTerms: List<String>) : SearchState()
        object Error : SearchState()
    }
}
