/*
 * Creates AppPreferences from SharedPreferences and from t_2.x0 applied to every
 * PreferenceMigration the scope resolves, which SecurityModule supplies from nine bound entries.
 */
package app.security.di

import android.content.SharedPreferences
import mr.t_2
import app.preferences.AppPreferences
import app.preferences.PreferenceMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SettingsRepositoryDefinition : Function2<Scope, ParametersHolder, AppPreferences>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : AppPreferences = AppPreferences(
		scope.get<SharedPreferences>() ,
		t_2.x0(scope.getAll<PreferenceMigration>())
	)
}
