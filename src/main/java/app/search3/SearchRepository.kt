/*
 * Declares suspending store searches: one by coordinates giving a response, and one by query
 * giving one store or null.
 */
package app.search3

import app.model.geo.Coordinates
import app.store.Store
import app.store.StoreSearchResponse

interface SearchRepository {
    suspend fun searchWithFilters(coordinates: Coordinates): StoreSearchResponse
    suspend fun searchByQuery(query: String): Store?
}
