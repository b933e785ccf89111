package app.security.di

import android.content.SharedPreferences
import app.preferences.ShoppingListHowToMigration

class PrefsRepositoryDefinition : Function2<yt.h_2, vt.a_2, ShoppingListHowToMigration>
{
	/**
	 * Built once, since SecurityModule registers this definition with kind 1.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : ShoppingListHowToMigration = ShoppingListHowToMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
