/*
 * Produces an AndroidResourceProvider over the context that AppHelpers.resolveContext returns for
 * the requesting scope. As an object it carries no state between calls.
 */
package app.di

import app.misc.AppHelpers
import app.util.AndroidResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory2 : Function2<Scope, ParametersHolder, AndroidResourceProvider> {
    override fun invoke(
        factory: Scope,
        factoryParams: ParametersHolder
    ): AndroidResourceProvider = AndroidResourceProvider(
        AppHelpers.resolveContext(
            factory
        )
    )
}
