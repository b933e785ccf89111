/*
 * Models a search outcome as either a regular hit response or a facet-search response, turned into
 * plain JSON through SearchResultSerializer.
 */
package app.search2

import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.response.ResponseSearchForFacets
import kotlinx.serialization.Serializable

@Serializable(with = SearchResultSerializer::class)
sealed interface SearchResult<out T : SearchResponse> {
    data class Hits(val response: ResponseSearch) : SearchResult<ResponseSearch>
    data class Facets(val response: ResponseSearchForFacets) : SearchResult<ResponseSearchForFacets>
}
