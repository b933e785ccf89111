/*
 * Creates FavoriteStorePreferences over the scope's SharedPreferences; SecurityModule binds it to
 * PreferenceMigration just like the migration classes.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.FavoriteStorePreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrefsSettingsDefinition : Function2<Scope, ParametersHolder, FavoriteStorePreferences>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : FavoriteStorePreferences = FavoriteStorePreferences(
		scope.get<SharedPreferences>()
	)
}
