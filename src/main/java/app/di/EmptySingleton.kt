/*
 * Koin definition returning a new profile.state StateHolder on each invoke, ignoring scope and
 * parameters.
 */
package app.di

import profile.state.StateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmptySingleton : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return StateHolder()
    }
}
