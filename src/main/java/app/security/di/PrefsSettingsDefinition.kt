package app.security.di

import android.content.SharedPreferences
import app.preferences.FavoriteStorePreferences

class PrefsSettingsDefinition : Function2<yt.h_2, vt.a_2, FavoriteStorePreferences>
{
	/**
	 * Despite the Preferences name, SecurityModule also binds it as a PreferenceMigration.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : FavoriteStorePreferences = FavoriteStorePreferences(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
