package app.di

import analytics2.AnalyticsTracker2
import app.main.BottomBarStateHolder
import app.product2.ProductUiModelMapper
import app.repository.SearchHistoryStore
import search.ProductSearchViewModel
import app.search4.SearchIndexProvider
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import profile.state.StateHolder
import app.account.IsLoggedInUseCase
import data.product.mapper.AlgoliaProductMapper
import parameter.ParametersHolder
import scope.Scope

/**
 * Wires the product search view model from nine collaborators: state holders, shopping-list
 * observation, login check, two mappers, analytics, history and the search index.
 */
class ProductSearchViewModelDefinition : Function2<Scope, ParametersHolder, ProductSearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductSearchViewModel {
        // AlgoliaStoreSearcher receives the same SearchIndexProvider type.
        // ObserveShoppingListUseCase2 is built from LocalShoppingListRepository by its own
        // definition.
        return ProductSearchViewModel(
            stateHolder = p1.get(
                null,
                StateHolder::class,
                null
            ),
            observeShoppingList = p1.get(
                null,
                ObserveShoppingListUseCase2::class,
                null
            ),
            isLoggedIn = p1.get(
                null,
                IsLoggedInUseCase::class,
                null
            ),
            bottomBarStateHolder = p1.get(
                null,
                BottomBarStateHolder::class,
                null
            ),
            algoliaProductMapper = p1.get(
                null,
                AlgoliaProductMapper::class,
                null
            ),
            mapper = p1.get(
                null,
                ProductUiModelMapper::class,
                null
            ),
            analyticsTracker = p1.get(
                null,
                AnalyticsTracker2::class,
                null
            ),
            searchHistoryStore = p1.get(
                null,
                SearchHistoryStore::class,
                null
            ),
            indexProvider = p1.get(
                null,
                SearchIndexProvider::class,
                null
            )
        )
    }
}
