/*
 * Builds LocalePreferences over the scope's SharedPreferences; SecurityModule binds it to
 * PreferenceMigration alongside the migration classes.
 */
package app.security.di

import android.content.SharedPreferences
import app.deeplink2.LocalePreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SharedPrefsStoreDefinition : Function2<Scope, ParametersHolder, LocalePreferences>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : LocalePreferences = LocalePreferences(
		scope.get<SharedPreferences>()
	)
}
