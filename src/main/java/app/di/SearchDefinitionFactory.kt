package app.di

import app.product2.ProductUiModelMapper
import app.search3.SearchPagingFactory
import data.product.mapper.AlgoliaProductMapper
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds SearchPagingFactory. StoreStateDefinition also asks for AlgoliaProductMapper, and
 * NotificationsDefinition also asks for ProductUiModelMapper.
 */
class SearchDefinitionFactory : n_2(2), Function2<h_2, a_2, SearchPagingFactory> {
    override fun invoke(
        scope: h_2,
        parameters: a_2,
    ): SearchPagingFactory {
        val algoliaProductMapper = scope.a(null, AlgoliaProductMapper::class, null) as AlgoliaProductMapper
        val productUiModelMapper = scope.a(null, ProductUiModelMapper::class, null) as ProductUiModelMapper
        return SearchPagingFactory(algoliaProductMapper, productUiModelMapper)
    }
}
