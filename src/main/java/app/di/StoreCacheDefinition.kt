/*
 * Returns a new CampaignMapper, built with no arguments, on each call. HomeRepositoryDefinition
 * resolves this mapper for CampaignRepository.
 */
package app.di

import app.mapping.CampaignMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class StoreCacheDefinition : n_2(2), Function2<Scope, ParametersHolder, CampaignMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CampaignMapper {
        return CampaignMapper()
    }
}
