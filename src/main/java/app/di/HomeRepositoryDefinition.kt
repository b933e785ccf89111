/*
 * Builds a CampaignRepository from LoyaltyApi, ResourceProvider and two mappers resolved out of
 * the Koin scope. The CampaignMapper comes from StoreCacheDefinition and the ProductMapperHolder
 * from StoreStateDefinition.
 */
package app.di

import api.LoyaltyApi
import app.domain.loyalty.CampaignRepository
import app.mapping.CampaignMapper
import app.mapping.ProductMapperHolder
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class HomeRepositoryDefinition : n_2(2), Function2<Scope, ParametersHolder, CampaignRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CampaignRepository {
        val loyaltyApi = scope.get<LoyaltyApi>()
        val campaignMapper = scope.get<CampaignMapper>()
        val productMapperHolder = scope.get<ProductMapperHolder>()
        val resourceProvider = scope.get<ResourceProvider>()
        // Argument order must match the constructor, and nothing is taken from the parameters.
        return CampaignRepository(loyaltyApi, campaignMapper, productMapperHolder, resourceProvider)
    }
}
