/*
 * Koin definition that builds a FavoriteStoreCache from the favourite store preferences, the
 * search repository and the store UI model mapper. The product details view model definition and
 * the menu items use case definition both resolve the cache type that this definition produces.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.FavoriteStorePreferences
import app.search3.SearchRepository
import app.store2.FavoriteStoreCache
import app.store2.StoreUiModelMapper

class CreateLoyaltyRepositoryDefinition : (Scope, ParametersHolder) -> FavoriteStoreCache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoriteStoreCache {
        val favoriteStorePreferences = scope.get<FavoriteStorePreferences>()
        val searchRepository = scope.get<SearchRepository>()
        val mapper = scope.get<StoreUiModelMapper>()
        return FavoriteStoreCache(favoriteStorePreferences, searchRepository, mapper)
    }
}
