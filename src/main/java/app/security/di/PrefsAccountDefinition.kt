package app.security.di

import android.content.SharedPreferences
import app.preferences.ProductScannerIntroMigration

class PrefsAccountDefinition : Function2<yt.h_2, vt.a_2, ProductScannerIntroMigration>
{
	/**
	 * Wraps the shared plain preferences and never touches the encrypted store.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : ProductScannerIntroMigration = ProductScannerIntroMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
