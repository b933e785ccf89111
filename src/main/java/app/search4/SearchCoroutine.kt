package app.search4

import com.action.consumerapp.algolia.model.AlgoliaProduct
import com.action.consumerapp.algolia.model.AlgoliaSuggestion
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.multipleindex.MultipleQueriesStrategy
import com.algolia.search.model.response.ResponseSearches
import io.ktor.client.features.ClientRequestException

/**
 * Queries two indexes in one request with the same text and updates products and suggestions from
 * the responses.
 */
suspend fun ProductSearchViewModel.runSearch(query: String) {
    val client: ag.a_2 = searcherProvider.clientSearch
    // Responses are read by position, so this order decides that index 1 holds products and index
    // 4 holds suggestions.
    val queries = listOf(
            IndexQuery(searcherProvider.indexName(1)),
            IndexQuery(searcherProvider.indexName(4)),
    )
    val strategy = MultipleQueriesStrategy.a_2.d

    // Reports the multi-index searcher setup to telemetry
    val params = buildSet {
        if (strategy != MultipleQueriesStrategy.a_2.d) {
            add(sf.b_2.Strategy)
        }
    }
    sf.e_2.a_2.b.a(sf.c_2.MultiSearcher, params)

    // The query text must be set on each query before the request is sent.
    queries.forEach { it.b.a = query }

    try {
        val result = client.j(queries, strategy, pf.c_2.a(null))
        handleSearchResponses(result)
    } catch (e: UnreachableHostsException) {
        mutableSearchError.k(true)
    } catch (e: ClientRequestException) {
        mutableSearchError.k(true)
    }

    mutableSearchState.k(ProductSearchViewModel.SearchState.Error)
}

private fun ProductSearchViewModel.handleSearchResponses(responses: ResponseSearches) {
    // The first response holds products, the second holds query suggestions
    responses.a.forEachIndexed { index, response ->
        when (index) {
            // Keeps at most five hits, each decoded and then mapped twice into a UI model.
            0 -> {
                mutableProducts.k(
                        response.b()
                        .take(5)
                        .map { hit ->
                            hit.a(AlgoliaProduct.serializer())
                        }
                        .map(productMapper::map)
                        .map { product ->
                            productUiModelMapper.toUiModel(product, false)
                        }
                )
            }
            1 -> {
                // checkNotNull throws if l is null. Suggestions appear only when l has at least
                // two characters, for example "ab" yields up to four and "a" clears the list.
                if (checkNotNull(response.l).length >= 2) {
                    mutableSuggestions.k(
                            response.b()
                            .take(4)
                            .map { hit ->
                                hit.a(AlgoliaSuggestion.serializer())
                            }
                    )
                } else {
                    mutableSuggestions.k(emptyList())
                }
            }
        }
    }
}
