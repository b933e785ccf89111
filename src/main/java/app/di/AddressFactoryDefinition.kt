/*
 * Creates a new ScratchcardRepositoryHolder on each invoke around the ScratchcardRepository
 * resolved from the scope; the parameters holder is ignored.
 */
package app.di

import app.domain.loyalty.ScratchcardRepository
import scratchcard.ScratchcardRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressFactoryDefinition : Function2<Scope, ParametersHolder, ScratchcardRepositoryHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScratchcardRepositoryHolder {
        return ScratchcardRepositoryHolder(scratchcardRepository = p1.get<ScratchcardRepository>())
    }
}
