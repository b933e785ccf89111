/*
 * Runs one search term against two indices in a single multi-query request and spreads the answers
 * into the view model. SearchCoroutine wraps runSearch as a coroutine body; runSearch sets the
 * term on both queries, reports the searcher to telemetry, calls the client, and hands the
 * responses to handleSearchResponses, which matches them to queries by position. Unreachable hosts
 * and client request errors set searchError to true instead of propagating.
 */
package app.search4

import com.action.consumerapp.algolia.model.AlgoliaProduct
import com.action.consumerapp.algolia.model.AlgoliaSuggestion
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.multipleindex.MultipleQueriesStrategy
import com.algolia.search.model.response.ResponseSearches
import com.algolia.instantsearch.telemetry.ComponentType
import com.algolia.instantsearch.telemetry.Telemetry
import io.ktor.client.features.ClientRequestException
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that observeSearchTerm launches for one search term.
 */
fun SearchCoroutine(viewModel: ProductSearchViewModel, query: String): suspend CoroutineScope.() -> Unit = {
    viewModel.runSearch(query)
}

suspend fun ProductSearchViewModel.runSearch(query: String) {
    val client: ag.a_2 = searcherProvider.clientSearch
    // Order matters: the result at position 0 is read as products and the one at position 1 as
    // suggestions, so index 1 must stay first and index 4 second.
    val queries = listOf(
            IndexQuery(searcherProvider.indexName(1)),
            IndexQuery(searcherProvider.indexName(4)),
    )
    val strategy = MultipleQueriesStrategy.None

    // Reports the multi-index searcher setup to telemetry
    val params = buildSet {
        // With the strategy fixed at None this check fails, so telemetry receives an empty
        // parameter set.
        if (strategy != MultipleQueriesStrategy.None) {
            add(sf.b_2.Strategy)
        }
    }
    Telemetry.shared.trace(ComponentType.MultiSearcher, params)

    // Both queries get the same term, and this must happen before the request is sent.
    queries.forEach { it.query.query = query }

    try {
        val result = client.multipleQueries(queries, strategy, pf.c_2.a(null))
        handleSearchResponses(result)
    } catch (e: UnreachableHostsException) {
        mutableSearchError.setValue(true)
    } catch (e: ClientRequestException) {
        mutableSearchError.setValue(true)
    }

    mutableSearchState.setValue(ProductSearchViewModel.SearchState.Error)
}

/**
 * For example, twelve product hits yield five ProductUiModel values, each deserialized, mapped by
 * productMapper, then turned into a UI model with false; any response after the second is ignored.
 */
private fun ProductSearchViewModel.handleSearchResponses(responses: ResponseSearches) {
    // The first response holds products, the second holds query suggestions
    responses.results.forEachIndexed { index, response ->
        when (index) {
            0 -> {
                mutableProducts.setValue(
                        response.hits
                        .take(5)
                        .map { hit ->
                            hit.deserialize(AlgoliaProduct.serializer())
                        }
                        .map(productMapper::map)
                        .map { product ->
                            productUiModelMapper.toUiModel(product, false)
                        }
                )
            }
            1 -> {
                // checkNotNull throws if query is null. Suggestions appear only when query has at least
                // two characters, for example "ab" yields up to four and "a" clears the list.
                if (checkNotNull(response.query).length >= 2) {
                    mutableSuggestions.setValue(
                            response.hits
                            .take(4)
                            .map { hit ->
                                hit.deserialize(AlgoliaSuggestion.serializer())
                            }
                    )
                } else {
                    mutableSuggestions.setValue(emptyList())
                }
            }
        }
    }
}
