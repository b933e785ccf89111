/*
 * Looks up stores in a search index, either one store by an ID string or the stores returned
 * around a coordinate pair, and maps each deserialized AlgoliaStore to a Store. Both methods
 * reconfigure one shared searcher (index, filter, location) before searching, so each one resets
 * the setting the other one sets. Host and client request failures become SearchFailedException.
 */
package app.search3

import app.mapping.AlgoliaStoreMapper
import app.model.geo.Coordinates
import app.search4.SearchIndexProvider
import app.store.Store
import app.store.StoreSearchResponse
import com.action.consumerapp.algolia.model.AlgoliaStore
import com.action.consumerapp.domain.exception.SearchFailedException
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.helper.deserialize
import com.algolia.search.model.search.Point
import io.ktor.client.features.ClientRequestException

class AlgoliaStoreSearcher(private val searcherProvider: SearchIndexProvider, private val storeMapper: AlgoliaStoreMapper) : SearchRepository {
    /**
     * Created on first access and then reused, so query settings made by one call stay in place
     * until the next call overwrites them.
     */
    val searcher by lazy { searcherProvider.wrappedClientForIndex(5) }

    override suspend fun searchByQuery(query: String): Store? {
        searcher.index = searcherProvider.clientForIndex(5)
        searcher.query.filters = "\"objectID\":$query"
        // Clears any location left by searchWithFilters, which would otherwise still apply to this
        // lookup.
        searcher.query.aroundLatLng = null
        return try {
            // Only the first deserialized hit is mapped, and an empty hit list gives null.
            searcher.search().hits.deserialize(AlgoliaStore.serializer())
                .firstOrNull()?.let { storeMapper.toStore(it) }
        } catch (ex: Throwable) {
            // Failures to reach a host and HTTP client errors are wrapped with the original as
            // cause; anything else, including coroutine cancellation, is rethrown unchanged.
            if (ex is UnreachableHostsException || ex is ClientRequestException) {
                throw SearchFailedException(ex)
            } else {
                throw ex
            }
        }
    }

    override suspend fun searchWithFilters(coordinates: Coordinates): StoreSearchResponse {
        searcher.index = searcherProvider.clientForIndex(5)
        searcher.query.aroundLatLng = Point(coordinates.latitude, coordinates.longitude)
        // Drops the objectID filter set by searchByQuery, so the nearby search is not limited to
        // one store.
        searcher.query.filters = null
        return try {
            StoreSearchResponse(
                searcher
                    .search()
                    .hits
                    .deserialize(AlgoliaStore.serializer())
                    .map { storeMapper.toStore(it) }
            )
        } catch (ex: Throwable) {
            if (ex is UnreachableHostsException || ex is ClientRequestException) {
                throw SearchFailedException(ex)
            } else {
                throw ex
            }
        }
    }
}
