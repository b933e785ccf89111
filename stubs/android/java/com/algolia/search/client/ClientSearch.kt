// Stand-in for the Algolia Kotlin client (com.algolia:algoliasearch-client-kotlin), which the registry does not
// serve. Only the calls the app makes, as Algolia's REST calls: several queries in one request
// (POST /1/indexes/*/queries) and a search in one index (POST /1/indexes/{index}/query).
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.multipleindex.MultipleQueriesStrategy
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.response.ResponseSearches
import com.algolia.search.model.search.Query
import com.algolia.search.serialize.JsonNonStrict
import com.algolia.search.transport.RequestOptions
import com.algolia.search.transport.Transport
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.net.URLEncoder

class ClientSearch(private val transport: Transport) {

    suspend fun multipleQueries(
        queries: List<IndexQuery>,
        strategy: MultipleQueriesStrategy = MultipleQueriesStrategy.None,
        requestOptions: RequestOptions? = null,
    ): ResponseSearches {
        val body = buildJsonObject {
            putJsonArray("requests") {
                queries.forEach {
                    addJsonObject {
                        put("indexName", it.indexName.raw)
                        put("params", it.query.toParams())
                    }
                }
            }
            put("strategy", strategy.raw)
        }
        val answer = transport.read("/1/indexes/*/queries", body.toString(), requestOptions)
        return JsonNonStrict.decodeFromString(ResponseSearches.serializer(), answer)
    }

    fun initIndex(indexName: IndexName): Index = Index(transport, indexName)
}

class Index internal constructor(private val transport: Transport, private val indexName: IndexName) {

    suspend fun search(query: Query = Query(), requestOptions: RequestOptions? = null): ResponseSearch {
        val body = buildJsonObject { put("params", query.toParams()) }
        val path = "/1/indexes/" + URLEncoder.encode(indexName.raw, "UTF-8").replace("+", "%20") + "/query"
        val answer = transport.read(path, body.toString(), requestOptions)
        return JsonNonStrict.decodeFromString(ResponseSearch.serializer(), answer)
    }
}
