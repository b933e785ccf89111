package app.security.di

import android.content.SharedPreferences
import app.preferences.GcrSkippedMigration

class PrefsCacheDefinition : Function2<yt.h_2, vt.a_2, GcrSkippedMigration>
{
	/**
	 * Its SecurityModule entry also exposes it as a PreferenceMigration.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : GcrSkippedMigration = GcrSkippedMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
