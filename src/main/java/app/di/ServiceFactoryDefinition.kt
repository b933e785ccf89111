/*
 * Creates a FeatureFlagChecker from a b_2 instance resolved from the scope and passed as
 * remoteConfig, and from the AppPreferences passed as preferenceStorage.
 */
package app.di

import app.preferences.AppPreferences
import app.remoteconfig.FeatureFlagChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import zo.b_2

object ServiceFactoryDefinition : Function2<Scope, ParametersHolder, FeatureFlagChecker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FeatureFlagChecker {
        return FeatureFlagChecker(
            remoteConfig = p1.get<b_2>(),
            preferenceStorage = p1.get<AppPreferences>(),
        )
    }
}
