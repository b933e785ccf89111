package app.security.di

import android.content.SharedPreferences
import app.preferences.FeatureFlagOverrideStore

class PreferencesFactoryDefinition : Function2<yt.h_2, vt.a_2, FeatureFlagOverrideStore>
{
	/**
	 * This is a factory binding, so each resolve builds a new store over the shared preferences.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : FeatureFlagOverrideStore = FeatureFlagOverrideStore(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
