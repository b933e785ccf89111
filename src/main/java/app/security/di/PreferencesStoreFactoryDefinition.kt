package app.security.di

import android.content.SharedPreferences
import app.preferences.PreferencesStore

class PreferencesStoreFactoryDefinition : Function2<yt.h_2, vt.a_2, PreferencesStore>
{
	/**
	 * This is also a factory binding; each instance wraps the same shared preferences.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : PreferencesStore = PreferencesStore(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
