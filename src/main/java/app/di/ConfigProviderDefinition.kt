/*
 * Creates a new kotlinx.serialization Json instance configured by JsonConfigurer on every call and
 * returns it as the ConfigProvider.
 */
package app.di

import app.config.ConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigProviderDefinition : ((Scope, ParametersHolder) -> ConfigProvider) {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConfigProvider = kotlinx.serialization.json.Json(builderAction = JsonConfigurer)
}
