/*
 * Builds ShoppingListHowToMigration from the scope's SharedPreferences; SecurityModule binds the
 * entry to PreferenceMigration beside its own class.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.ShoppingListHowToMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrefsRepositoryDefinition : Function2<Scope, ParametersHolder, ShoppingListHowToMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : ShoppingListHowToMigration = ShoppingListHowToMigration(
		scope.get<SharedPreferences>()
	)
}
