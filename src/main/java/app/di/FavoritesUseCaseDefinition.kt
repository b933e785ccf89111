package app.di

import app.search3.SearchRepository
import app.store2.FavoriteStoreCache
import app.store2.StoreUiModelMapper
import store.usecase.GetStoreUseCase
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds GetStoreUseCase, which SearchViewModelDefinition2 in turn asks for. Both definitions also
 * ask for FavoriteStoreCache.
 */
class FavoritesUseCaseDefinition : n_2(2), Function2<h_2, a_2, GetStoreUseCase> {
    override fun invoke(scope: h_2, parameters: a_2): GetStoreUseCase {
        val searchRepository = scope.a(null, SearchRepository::class, null) as SearchRepository
        val storeUiModelMapper = scope.a(null, StoreUiModelMapper::class, null) as StoreUiModelMapper
        val favoriteStoreCache = scope.a(null, FavoriteStoreCache::class, null) as FavoriteStoreCache
        return GetStoreUseCase(searchRepository, storeUiModelMapper, favoriteStoreCache)
    }
}
