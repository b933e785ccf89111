// Stand-in for Algolia InstantSearch's single-index searcher (com.algolia:instantsearch-android), which the
// registry does not serve: one index and one query that the app edits, searched with the Algolia client
// stand-in. The answer and the failure of the last paged load are published to subscribers.
package com.algolia.instantsearch.helper.searcher

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.Index
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query

class SearcherSingleIndex(var index: Index, val query: Query = Query()) {
    val response = SubscriptionValue<ResponseSearch?>(null)
    val error = SubscriptionValue<Throwable?>(null)

    suspend fun search(): ResponseSearch = index.search(query)
}
