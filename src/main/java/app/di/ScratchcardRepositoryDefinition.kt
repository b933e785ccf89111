/*
 * Builds ScratchcardRepository from a ScratchcardApi, a ScratchcardMapper and a ScratchcardTracker
 * taken from the scope; the tracker is passed as scratchcardCampaignMapper, and the mapper and
 * tracker types each have their own definition in this package.
 */
package app.di

import app.domain.loyalty.ScratchcardRepository
import mapping.ScratchcardTracker
import mapping.ScratchcardMapper
import api.ScratchcardApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScratchcardRepositoryDefinition : Function2<Scope, ParametersHolder, ScratchcardRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ScratchcardRepository {
        return ScratchcardRepository(scratchAndWinApi = p1.get<ScratchcardApi>(), scratchcardMapper = p1.get<ScratchcardMapper>(), scratchcardCampaignMapper = p1.get<ScratchcardTracker>())
    }
}
