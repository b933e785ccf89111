/*
 * Builds paged LiveData of product UI models from a searcher. Hits are deserialized by
 * HitToProductMapper inside a data source factory, and that factory is passed to f twice in
 * sequence: first with productMapper::map, then with toUiModel, each wrapped by e_2. The result
 * goes to h_2 together with the paging config.
 */
package app.search3

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.product.Product
import app.product.model.ProductUiModel
import app.product2.ProductUiModelMapper
import com.algolia.search.model.search.Query
import d5.e_2
import d5.f
import d5.h_2
import d5.k_2
import data.product.mapper.AlgoliaProductMapper
import com.algolia.instantsearch.helper.android.searcher.SearcherSingleIndexDataSource
import of.b_2

class SearchPagingFactory(private val productMapper: AlgoliaProductMapper, private val productUiModelMapper: ProductUiModelMapper) {
    /**
     * The initial load of 72 equals three pages of 24, and triggerSearchForQuery goes unchanged to
     * the data source factory.
     */
    fun createPagedList(searcher: b_2, triggerSearchForQuery: (Query) -> Boolean): LiveData<k_2<ProductUiModel>> {
        // page size 24, prefetch distance 24, initial load 72, no placeholders
        val config = PagedList.Config.Builder().setPageSize(24).setPrefetchDistance(24).setInitialLoadSizeHint(72).setEnablePlaceholders(false).build()

        val searchDataSourceFactory = SearcherSingleIndexDataSource.Factory(
            searcher,
            triggerSearchForQuery,
            HitToProductMapper
        )

        val mapper2 = productMapper::map
        val mappedWithReused = e_2(mapper2)
        val unwrapped = f(searchDataSourceFactory, mappedWithReused)

        // Every item is converted with false as the second toUiModel argument.
        val mapper3 = { product: Product -> productUiModelMapper.toUiModel(product, false) }
        val mappedWithReused2 = e_2(mapper3)
        val unwrapped2 = f(unwrapped, mappedWithReused2)

        return h_2(
            unwrapped2,
            config
        ).build()
    }
}
