package app.di

import app.mapping.CampaignMapper
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds CampaignMapper, not a store cache, as a new instance on every invoke.
 */
class StoreCacheDefinition : n_2(2), Function2<h_2, a_2, CampaignMapper> {
    override fun invoke(scope: h_2, parameters: a_2): CampaignMapper {
        return CampaignMapper()
    }
}
