/*
 * Koin definition that returns RemoteConfigProvider.getInstance(), and AppModuleDefinition refers
 * to it through the companion instance.
 */
package app.di

import config.RemoteConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoteConfigProviderDefinition : Function2<Scope, ParametersHolder, RemoteConfigProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigProvider {
        // Resolved through the process-wide remote config instance rather than p1.
        return RemoteConfigProvider.getInstance()
    }

    companion object {
        /**
         * Shared function object that AppModuleDefinition hands to its BeanDefinitionSpec as the
         * definition.
         */
        val instance: RemoteConfigProviderDefinition = RemoteConfigProviderDefinition()
    }
}
