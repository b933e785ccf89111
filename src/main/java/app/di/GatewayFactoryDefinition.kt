/*
 * Creates a ScreenViewThresholdProvider over the RemoteConfigWrapper resolved from the scope;
 * being an object, one definition instance serves every invoke, though each call constructs a new
 * provider.
 */
package app.di

import app.remoteconfig.RemoteConfigWrapper
import app.remoteconfig.ScreenViewThresholdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GatewayFactoryDefinition : Function2<Scope, ParametersHolder, ScreenViewThresholdProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScreenViewThresholdProvider {
        return ScreenViewThresholdProvider(
            remoteConfigWrapper = p1.get<RemoteConfigWrapper>(),
        )
    }
}
