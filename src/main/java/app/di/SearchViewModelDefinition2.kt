package app.di

import app.store2.FavoriteStoreCache
import app.store2.StoreTracker
import store.details.StoreDetailsViewModel
import store.usecase.GetStoreUseCase
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds StoreDetailsViewModel, not a search view model. The parameters argument is never read.
 */
class SearchViewModelDefinition2 : n_2(2), Function2<Scope, ParametersHolder, StoreDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreDetailsViewModel {
        val favoriteStoreCache = scope.a(null, FavoriteStoreCache::class, null) as FavoriteStoreCache
        val getStoreUseCase = scope.a(null, GetStoreUseCase::class, null) as GetStoreUseCase
        val storeTracker = scope.a(null, StoreTracker::class, null) as StoreTracker
        // storeId is asked for by the bare String class with no qualifier. The cast throws if
        // anything other than a String comes back.
        val storeId = scope.a(null, String::class, null) as String
        return StoreDetailsViewModel(favoriteStoreCache, getStoreUseCase, storeTracker, storeId)
    }
}
