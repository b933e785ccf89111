/*
 * Wraps the scope's RemoteConfigProvider, which AppModuleDefinition can register, in a new
 * RemoteConfigWrapper each time the definition is invoked.
 */
package app.di

import app.remoteconfig.RemoteConfigWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import config.RemoteConfigProvider

class RemoteConfigWrapperDefinition : Function2<Scope, ParametersHolder, RemoteConfigWrapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): RemoteConfigWrapper {
        return RemoteConfigWrapper(remoteConfig = p1.get<RemoteConfigProvider>())
    }
}
