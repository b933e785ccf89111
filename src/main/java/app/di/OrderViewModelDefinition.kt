/*
 * Assembles a StoreSearchViewModel from six scope-resolved values: the favorite store cache,
 * GeocodingHolder as getCoordinatesUseCase, SearchForStoresUseCase, the bottom-bar holder, the
 * tracker and a debounce delay.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.main.BottomBarStateHolder
import app.store2.FavoriteStoreCache
import geocoding2.GeocodingHolder
import store.usecase.SearchForStoresUseCase
import app.store.search.StoreSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderViewModelDefinition : Function2<Scope, ParametersHolder, StoreSearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StoreSearchViewModel {
        // searchDebounceMillis is resolved by type as a Long from the scope, so a Long must be
        // registered there; p2 is not used.
        return StoreSearchViewModel(
            favoriteStoreCache = p1.get<FavoriteStoreCache>(),
            getCoordinatesUseCase = p1.get<GeocodingHolder>(),
            searchForStoresUseCase = p1.get<SearchForStoresUseCase>(),
            bottomBarStateHolder = p1.get<BottomBarStateHolder>(),
            tracker = p1.get<AnalyticsTracker2>(),
            searchDebounceMillis = p1.get<Long>(),
        )
    }
}
