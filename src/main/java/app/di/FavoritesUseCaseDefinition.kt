/*
 * Builds a GetStoreUseCase from the SearchRepository, StoreUiModelMapper and FavoriteStoreCache in
 * the Koin scope. SearchViewModelDefinition2 resolves this use case for StoreDetailsViewModel.
 */
package app.di

import app.search3.SearchRepository
import app.store2.FavoriteStoreCache
import app.store2.StoreUiModelMapper
import store.usecase.GetStoreUseCase
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class FavoritesUseCaseDefinition : n_2(2), Function2<Scope, ParametersHolder, GetStoreUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetStoreUseCase {
        val searchRepository = scope.get<SearchRepository>()
        val storeUiModelMapper = scope.get<StoreUiModelMapper>()
        val favoriteStoreCache = scope.get<FavoriteStoreCache>()
        // The parameters holder is not read.
        return GetStoreUseCase(searchRepository, storeUiModelMapper, favoriteStoreCache)
    }
}
