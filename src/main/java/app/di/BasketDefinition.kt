/*
 * Builds a UseCaseContext for Koin, resolving its three constructor arguments from the scope by
 * parameter type; passed parameters are ignored.
 */
package app.di

import app.usecase.UseCaseContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BasketDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): UseCaseContext {
        return UseCaseContext(p1.get(), p1.get(), p1.get())
    }
}
