/*
 * Assembles ProductSearchViewModel from nine collaborators resolved from the scope, covering
 * shopping list observation, login state, bottom bar state, product mapping, analytics, search
 * history and the search index provider.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.main.BottomBarStateHolder
import app.product2.ProductUiModelMapper
import app.repository.SearchHistoryStore
import app.search4.ProductSearchViewModel
import app.search4.SearchIndexProvider
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import profile.state.StateHolder
import app.account.IsLoggedInUseCase
import data.product.mapper.AlgoliaProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductSearchViewModelDefinition : Function2<Scope, ParametersHolder, ProductSearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductSearchViewModel {
        // Names and types differ here: productBeingEditedCache receives a StateHolder,
        // getShoppingListUseCase an ObserveShoppingListUseCase2, productMapper an
        // AlgoliaProductMapper and searchHistoryRepository a SearchHistoryStore.
        // SearchIndexProvider is the same type that AlgoliaStoreSearcherDefinition injects.
        return ProductSearchViewModel(
            productBeingEditedCache = p1.get<StateHolder>(),
            getShoppingListUseCase = p1.get<ObserveShoppingListUseCase2>(),
            isLoggedInUseCase = p1.get<IsLoggedInUseCase>(),
            bottomBarStateHolder = p1.get<BottomBarStateHolder>(),
            productMapper = p1.get<AlgoliaProductMapper>(),
            productUiModelMapper = p1.get<ProductUiModelMapper>(),
            tracker = p1.get<AnalyticsTracker2>(),
            searchHistoryRepository = p1.get<SearchHistoryStore>(),
            searcherProvider = p1.get<SearchIndexProvider>()
        )
    }
}
