/*
 * Koin definition that needs no dependencies and returns a new Mapper on each invoke.
 */
package app.di

import app.mapping.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmptyFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return Mapper()
    }
}
