/*
 * Keeps the favorite store in a state flow, backed by an id kept in preferences. Loading reads the
 * stored id, searches for it and publishes the mapped model flagged as favorite. Updating writes
 * the id and the flow together.
 */
package app.store2

import app.clock.ComposeStateFactory
import app.preferences.FavoriteStorePreferences
import app.search3.SearchRepository
import app.stores.StoreUiModel
import com.action.consumerapp.feature.store.StoreNoLongerExistsException
import kotlinx.coroutines.flow.MutableStateFlow

class FavoriteStoreCache(
        private val storePreferences: FavoriteStorePreferences,
        private val storeSearcher: SearchRepository,
        private val storeUiModelMapper: StoreUiModelMapper) {

    val favoriteStoreState: MutableStateFlow<StoreUiModel?> = ComposeStateFactory.createMutableStateFlow(null)

    suspend fun loadFavoriteStore() {
        // With no stored id the method returns and the state is left untouched.
        val storeQuery = storePreferences.preferences.getString("favorite_store_id", null) ?: return
        val store = storeSearcher.searchByQuery(storeQuery) ?: run {
            storePreferences.setFavoriteStoreId(null)
            // Clears the stored favorite before throwing, and the state flow keeps its previous
            // value.
            throw StoreNoLongerExistsException
        }
        // The mapper gets null as the favorite, so the copy sets the favorite flag itself.
        val storeUiModel = storeUiModelMapper.toUiModel(store, null).copy(isFavoriteStore = true)
        favoriteStoreState.value = storeUiModel
    }

    fun updateFavoriteStore(store: StoreUiModel?) {
        storePreferences.setFavoriteStoreId(store?.id)
        // A null store clears both the stored id and the state.
        favoriteStoreState.value = store?.copy(isFavoriteStore = true)
    }
}
