/*
 * Builds OnboardingMigration from the scope's SharedPreferences; it is one of the nine entries
 * SecurityModule also binds to PreferenceMigration.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.OnboardingMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PreferencesHolderDefinition : Function2<Scope, ParametersHolder, OnboardingMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : OnboardingMigration = OnboardingMigration(
		scope.get<SharedPreferences>()
	)
}
