/*
 * Runs a product search on an index created lazily, asking for facet values for five attributes
 * and mapping the response into a ProductSearchResponse. Each call overwrites the text, facets and
 * filter on one shared query object and then searches. Host-unreachable and client-request
 * failures come out as SearchFailedException; other errors pass through unchanged.
 */
package app.search3

import app.model.ProductSearchResponse
import app.search4.SearchIndexProvider
import com.action.consumerapp.domain.exception.SearchFailedException
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.Attribute
import io.ktor.client.features.ClientRequestException

class ProductSearcher internal constructor(
    private val categoryAttribute: Attribute,
    private val subCategoryAttribute: Attribute,
    private val priceRangeAttribute: Attribute,
    private val dealAttribute: Attribute,
    private val newAttribute: Attribute,
    searcherProvider: SearchIndexProvider,
) {
    /**
     * The wrapped client is made on the first search and reused by every later search from this
     * instance.
     */
    private val searcher = lazy { searcherProvider.wrappedClientForIndex(1) }

    suspend fun searchWithFilters(query: String, filter: String): ProductSearchResponse {
        // The query object is kept between calls, so every field this search relies on is set
        // again each time.
        searcher.value.query.query = query
        // Asking for these facets makes the response carry the distinct values of each attribute
        // for the matching hits.
        searcher.value.query.facets = setOf(
            categoryAttribute,
            subCategoryAttribute,
            priceRangeAttribute,
            dealAttribute,
            newAttribute
        )
        searcher.value.query.filters = filter
        return try {
            // checkNotNull throws IllegalStateException when the hit count is missing, and that
            // error is rethrown unwrapped.
            searcher.value.search().let { searchResponse ->
                ProductSearchResponse(
                    numberOfHits = checkNotNull(searchResponse.nbHits).toInt(),
                    categories = searchResponse.facets[categoryAttribute]?.map { it.value }
                        .orEmpty(),
                    subCategories = searchResponse.facets[subCategoryAttribute]?.map { it.value }
                        .orEmpty(),
                    priceRanges = searchResponse.facets[priceRangeAttribute]?.map { it.value }
                        .orEmpty(),
                    isDealValues = searchResponse.facets[dealAttribute]?.map { it.value }.orEmpty(),
                    isNewValues = searchResponse.facets[newAttribute]?.map { it.value }.orEmpty()
                )
            }
        } catch (t: Throwable) {
            // Only these two failure types are wrapped; anything else, including coroutine
            // cancellation, is rethrown as it is.
            throw if (t is UnreachableHostsException || t is ClientRequestException)
                SearchFailedException(t) else t
        }
    }
}
