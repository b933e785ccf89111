/*
 * Creates a FeatureFlagOverrideStore over the scope's SharedPreferences; SecurityModule registers
 * it as kind 2, with no PreferenceMigration binding.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.FeatureFlagOverrideStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PreferencesFactoryDefinition : Function2<Scope, ParametersHolder, FeatureFlagOverrideStore>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : FeatureFlagOverrideStore = FeatureFlagOverrideStore(
		scope.get<SharedPreferences>()
	)
}
