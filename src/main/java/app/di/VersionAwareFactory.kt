/*
 * Builds FeatureDependencies from feature flag helpers, a resource provider and a flag computed
 * from the device's Android API level.
 */
package app.di

import android.os.Build
import app.feature.config.FeatureDependencies
import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VersionAwareFactory : Function2<Scope, ParametersHolder, FeatureDependencies> {
    /**
     * The last argument is true only when SDK_INT exceeds 30. API 30 gives false and API 31 gives
     * true.
     */
    override fun invoke(
        factory: Scope,
        factoryParams: ParametersHolder
    ): FeatureDependencies = FeatureDependencies(
        factory.get<FeatureFlagChecker>(),
        factory.get<FeatureFlagResolver>(),
        factory.get<ResourceProvider>(),
        Build.VERSION.SDK_INT > 30,
    )
}
