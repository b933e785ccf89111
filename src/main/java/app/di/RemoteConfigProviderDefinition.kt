package app.di

import config.RemoteConfigDefaults
import config.RemoteConfigProvider
import platform.ComponentRegistry
import parameter.ParametersHolder
import scope.Scope

class RemoteConfigProviderDefinition : Function2<Scope, ParametersHolder, RemoteConfigProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigProvider {
        // Resolved through the global ComponentRegistry rather than p1. RemoteConfigDefaults
        // supplies the provider on each invocation.
        return ComponentRegistry.getInstance().get(RemoteConfigDefaults::class.java).getProvider()
    }

    companion object {
        val instance: RemoteConfigProviderDefinition = RemoteConfigProviderDefinition()
    }
}
