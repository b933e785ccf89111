/*
 * Koin definition that wraps the container's ResourceProvider in a new ResourceHolder. Parameters
 * are ignored, and resolution fails if no ResourceProvider is registered.
 */
package app.di

import app.locale.ResourceHolder
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryWrapper : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ResourceHolder(
                resourceProvider = scope.get<ResourceProvider>(),
        )
    }
}
