package app.di

import api.LoyaltyApi
import app.domain.loyalty.CampaignRepository
import app.mapping.CampaignMapper
import app.mapping.ProductMapperHolder
import app.util.ResourceProvider
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds CampaignRepository. Its CampaignMapper and ProductMapperHolder are produced by
 * StoreCacheDefinition and StoreStateDefinition.
 */
class HomeRepositoryDefinition : n_2(2), Function2<h_2, a_2, CampaignRepository> {
    override fun invoke(scope: h_2, parameters: a_2): CampaignRepository {
        val loyaltyApi = scope.a(null, LoyaltyApi::class, null) as LoyaltyApi
        val campaignMapper = scope.a(null, CampaignMapper::class, null) as CampaignMapper
        val productMapperHolder = scope.a(null, ProductMapperHolder::class, null) as ProductMapperHolder
        val resourceProvider = scope.a(null, ResourceProvider::class, null) as ResourceProvider
        // Positional order: api, campaign mapper, mapper holder, then resources.
        return CampaignRepository(loyaltyApi, campaignMapper, productMapperHolder, resourceProvider)
    }
}
