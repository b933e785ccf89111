/*
 * Creates GcrSkippedMigration over the scope's SharedPreferences; its SecurityModule entry is
 * bound to PreferenceMigration too.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.GcrSkippedMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrefsCacheDefinition : Function2<Scope, ParametersHolder, GcrSkippedMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : GcrSkippedMigration = GcrSkippedMigration(
		scope.get<SharedPreferences>()
	)
}
