/*
 * Returns a new ScratchcardTracker with no constructor arguments on every call;
 * ScratchcardRepositoryDefinition requests this type from the scope.
 */
package app.di

import mapping.ScratchcardTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScratchcardTrackerDefinition : Function2<Scope, ParametersHolder, ScratchcardTracker> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ScratchcardTracker {
        return ScratchcardTracker()
    }
}
