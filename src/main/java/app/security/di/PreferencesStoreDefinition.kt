/*
 * Wraps the scope's SharedPreferences in FullStampCardsMigration; SecurityModule binds this entry
 * to PreferenceMigration as well as its own class.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.FullStampCardsMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PreferencesStoreDefinition : Function2<Scope, ParametersHolder, FullStampCardsMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : FullStampCardsMigration = FullStampCardsMigration(
		scope.get<SharedPreferences>()
	)
}
