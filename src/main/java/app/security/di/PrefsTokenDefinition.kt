/*
 * Builds PribevikNotificationMigration from the scope's SharedPreferences; its SecurityModule
 * entry is one of the nine bound to PreferenceMigration.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.PribevikNotificationMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrefsTokenDefinition : Function2<Scope, ParametersHolder, PribevikNotificationMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : PribevikNotificationMigration = PribevikNotificationMigration(
		scope.get<SharedPreferences>()
	)
}
