package app.di

import mapping.ScratchcardTracker
import parameter.ParametersHolder
import scope.Scope

class ScratchcardTrackerDefinition : Function2<Scope, ParametersHolder, ScratchcardTracker> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ScratchcardTracker {
        // Takes no dependencies, so each invocation constructs a new tracker.
        return ScratchcardTracker()
    }
}
