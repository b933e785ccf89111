/*
 * Looks up one store by id and maps it to a StoreUiModel together with the current favorite
 * stores. It first loads the favorite cache, then takes the first value of its state flow. Next it
 * searches with the id as the query and maps the result with those favorites. A null search result
 * throws StoreNoLongerExistsException instead of returning null.
 */
package store.usecase

import app.search3.SearchRepository
import app.store2.FavoriteStoreCache
import app.store2.StoreUiModelMapper
import app.stores.StoreUiModel
import com.action.consumerapp.feature.store.StoreNoLongerExistsException
import kotlinx.coroutines.flow.first

class GetStoreUseCase(
    private val storeSearcher: SearchRepository,
    private val storeUiModelMapper: StoreUiModelMapper,
    private val favoriteStoreCache: FavoriteStoreCache,
) {
    /**
     * Throws StoreNoLongerExistsException when the search no longer finds the store.
     */
    @Throws(StoreNoLongerExistsException::class)
    suspend fun getStore(id: String): StoreUiModel? {
        favoriteStoreCache.loadFavoriteStore()
        val favoriteStores = favoriteStoreCache.favoriteStoreState.first()
        // The id is passed as a search query.
        val store = storeSearcher.searchByQuery(id) ?: throw StoreNoLongerExistsException
        val storeUiModel = storeUiModelMapper.toUiModel(store, favoriteStores)
        return storeUiModel
    }
}
