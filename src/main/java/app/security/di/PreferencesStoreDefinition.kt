package app.security.di

import android.content.SharedPreferences
import app.preferences.FullStampCardsMigration

class PreferencesStoreDefinition : Function2<yt.h_2, vt.a_2, FullStampCardsMigration>
{
	/**
	 * Resolves the SharedPreferences single from CoreContextDefinition; all migrations share that
	 * one instance.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : FullStampCardsMigration = FullStampCardsMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
