/*
 * Koin definition that builds a FeatureFlagResolver from the feature flag override store and
 * AppSettings. The scratchcard cache definition and the menu items use case definition both
 * resolve the type that this produces.
 */
package app.di

import app.locale.FeatureFlagResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.FeatureFlagOverrideStore
import app.deeplink2.AppSettings

class CreateProductUseCaseDefinition : (Scope, ParametersHolder) -> FeatureFlagResolver {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FeatureFlagResolver {
        val featureFlagOverrideStore = scope.get<FeatureFlagOverrideStore>()
        val appSettings = scope.get<AppSettings>()
        return FeatureFlagResolver(featureFlagOverrideStore, appSettings)
    }
}
