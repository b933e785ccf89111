package app.di

import app.mapping.ProductMapperHolder
import data.product.mapper.AlgoliaProductMapper
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds ProductMapperHolder around AlgoliaProductMapper. HomeRepositoryDefinition asks for the
 * holder by class.
 */
class StoreStateDefinition : n_2(2), Function2<h_2, a_2, ProductMapperHolder> {
    override fun invoke(scope: h_2, parameters: a_2): ProductMapperHolder {
        val algoliaProductMapper = scope.a(null, AlgoliaProductMapper::class, null) as AlgoliaProductMapper
        return ProductMapperHolder(algoliaProductMapper)
    }
}
