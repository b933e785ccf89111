/*
 * Produces the ContextProvider by passing the context that AppHelpers.resolveContext finds in the
 * scope to ContextProvider.getInstance; the parameters are ignored.
 */
package app.di

import app.context.ContextProvider
import app.context.provide
import app.misc.AppHelpers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientDefinition : (Scope, ParametersHolder) -> ContextProvider {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContextProvider = ContextProvider.getInstance(AppHelpers.resolveContext(p1))
}
