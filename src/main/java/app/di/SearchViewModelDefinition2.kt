/*
 * Builds a StoreDetailsViewModel from FavoriteStoreCache, a StoreTracker, a store id, and the
 * GetStoreUseCase made by FavoritesUseCaseDefinition.
 */
package app.di

import app.store2.FavoriteStoreCache
import app.store2.StoreTracker
import store.details.StoreDetailsViewModel
import store.usecase.GetStoreUseCase
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class SearchViewModelDefinition2 : n_2(2), Function2<Scope, ParametersHolder, StoreDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreDetailsViewModel {
        val favoriteStoreCache = scope.get<FavoriteStoreCache>()
        val getStoreUseCase = scope.get<GetStoreUseCase>()
        val storeTracker = scope.get<StoreTracker>()
        // The id is resolved as a String definition in the scope, not taken from the parameters
        // holder. Whatever String the scope binds becomes the id.
        val storeId = scope.get<String>()
        return StoreDetailsViewModel(favoriteStoreCache, getStoreUseCase, storeTracker, storeId)
    }
}
