/*
 * Searches stores around the given coordinates and maps each search result to a StoreUiModel.
 */
package store.usecase

import app.model.geo.Coordinates
import app.search3.SearchRepository
import app.store2.StoreUiModelMapper
import app.stores.StoreUiModel

class SearchForStoresUseCase(
    private val storeSearcher: SearchRepository,
    private val storeUiModelMapper: StoreUiModelMapper,
) {
    suspend fun search(coordinates: Coordinates): List<StoreUiModel> {
        // favoriteStore is passed as null, so results are mapped without any favorite store
        // information.
        return storeSearcher.searchWithFilters(coordinates)
            .searchResults
            .map { storeUiModelMapper.toUiModel( it, favoriteStore = null) }
    }
}
