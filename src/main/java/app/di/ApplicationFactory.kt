/*
 * Produces an ApplicationStateHolder that wraps whatever AppHelpers.resolveApplication returns for
 * the requesting scope. The object holds no state, so one instance serves every resolution.
 */
package app.di

import app.misc.AppHelpers
import s3.ApplicationStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationFactory : Function2<Scope, ParametersHolder, ApplicationStateHolder> {
    override fun invoke(
        factory: Scope,
        factoryParams: ParametersHolder
    ): ApplicationStateHolder = ApplicationStateHolder(
        AppHelpers.resolveApplication(
            factory
        )
    )
}
