package app.di

import api.LoyaltyApi
import app.domain.loyalty.CampaignRepository
import app.mapping.CampaignMapper
import app.mapping.ProductMapperHolder
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds CampaignRepository. Its CampaignMapper and ProductMapperHolder are produced by
 * StoreCacheDefinition and StoreStateDefinition.
 */
class HomeRepositoryDefinition : n_2(2), Function2<Scope, ParametersHolder, CampaignRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CampaignRepository {
        val loyaltyApi = scope.a(null, LoyaltyApi::class, null) as LoyaltyApi
        val campaignMapper = scope.a(null, CampaignMapper::class, null) as CampaignMapper
        val productMapperHolder = scope.a(null, ProductMapperHolder::class, null) as ProductMapperHolder
        val resourceProvider = scope.a(null, ResourceProvider::class, null) as ResourceProvider
        // Positional order: api, campaign mapper, mapper holder, then resources.
        return CampaignRepository(loyaltyApi, campaignMapper, productMapperHolder, resourceProvider)
    }
}
