/*
 * Builds ProductScannerIntroMigration from the scope's SharedPreferences; SecurityModule also
 * binds its entry to PreferenceMigration with the other migrations.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.ProductScannerIntroMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrefsAccountDefinition : Function2<Scope, ParametersHolder, ProductScannerIntroMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : ProductScannerIntroMigration = ProductScannerIntroMigration(
		scope.get<SharedPreferences>()
	)
}
