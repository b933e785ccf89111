/*
 * Wraps the AlgoliaProductMapper resolved from the Koin scope in a ProductMapperHolder, and reads
 * no parameters. HomeRepositoryDefinition then passes the holder to CampaignRepository.
 */
package app.di

import app.mapping.ProductMapperHolder
import data.product.mapper.AlgoliaProductMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class StoreStateDefinition : n_2(2), Function2<Scope, ParametersHolder, ProductMapperHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductMapperHolder {
        val algoliaProductMapper = scope.get<AlgoliaProductMapper>()
        return ProductMapperHolder(algoliaProductMapper)
    }
}
