// Stand-in for the Algolia Kotlin client's multi-index query types (com.algolia:algoliasearch-client-kotlin),
// which the registry does not serve. Only what the app uses.
package com.algolia.search.model.multipleindex

import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query

class IndexQuery(val indexName: IndexName, val query: Query = Query())

/** How the server runs the queries of one request; the app runs them all. */
enum class MultipleQueriesStrategy(val raw: String) {
    None("none"),
}
