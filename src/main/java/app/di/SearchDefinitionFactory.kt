/*
 * Builds a SearchPagingFactory from the AlgoliaProductMapper and ProductUiModelMapper in the Koin
 * scope, and reads no parameters. StoreStateDefinition wraps the same AlgoliaProductMapper type in
 * ProductMapperHolder.
 */
package app.di

import app.product2.ProductUiModelMapper
import app.search3.SearchPagingFactory
import data.product.mapper.AlgoliaProductMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class SearchDefinitionFactory : n_2(2), Function2<Scope, ParametersHolder, SearchPagingFactory> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchPagingFactory {
        val algoliaProductMapper = scope.get<AlgoliaProductMapper>()
        val productUiModelMapper = scope.get<ProductUiModelMapper>()
        return SearchPagingFactory(algoliaProductMapper, productUiModelMapper)
    }
}
