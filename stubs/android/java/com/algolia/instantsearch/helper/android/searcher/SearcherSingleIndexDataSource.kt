// Stand-in for Algolia InstantSearch's paged data source (com.algolia:instantsearch-android), which the registry
// does not serve. Pages a searcher's hits for Paging 2 (served): the first load asks for page 0 of the initial
// size; each next load asks for the page of the page size that starts where the loaded hits end (the initial size
// is a whole number of pages). Each answer goes to the searcher's response, each failure to its error, both on
// the main thread, where the app's subscribers update their views.
package com.algolia.instantsearch.helper.android.searcher

import android.os.Handler
import android.os.Looper
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.algolia.instantsearch.helper.searcher.SearcherSingleIndex
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.runBlocking

class SearcherSingleIndexDataSource<T>(
    private val searcher: SearcherSingleIndex,
    private val triggerSearchForQuery: (Query) -> Boolean,
    private val transformer: (ResponseSearch.Hit) -> T,
) : PageKeyedDataSource<Int, T>() {

    class Factory<T>(
        private val searcher: SearcherSingleIndex,
        private val triggerSearchForQuery: (Query) -> Boolean,
        private val transformer: (ResponseSearch.Hit) -> T,
    ) : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> =
            SearcherSingleIndexDataSource(searcher, triggerSearchForQuery, transformer)
    }

    /** The keys are the number of hits loaded so far. */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        if (!triggerSearchForQuery(searcher.query)) {
            callback.onResult(emptyList(), null, null)
            return
        }
        val response = load(0, params.requestedLoadSize) ?: return
        callback.onResult(response.hits.map(transformer), null, nextKey(0, response))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val response = load(params.key / params.requestedLoadSize, params.requestedLoadSize) ?: return
        callback.onResult(response.hits.map(transformer), nextKey(params.key, response))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}

    private val main = Handler(Looper.getMainLooper())

    private fun load(page: Int, hitsPerPage: Int): ResponseSearch? {
        searcher.query.page = page
        searcher.query.hitsPerPage = hitsPerPage
        return try {
            runBlocking { searcher.search() }.also { main.post { searcher.response.value = it } }
        } catch (e: Exception) {
            main.post { searcher.error.value = e }
            null
        }
    }

    private fun nextKey(loaded: Int, response: ResponseSearch): Int? =
        (loaded + response.hits.size).takeIf { response.hits.isNotEmpty() && it < (response.nbHits ?: 0) }
}
