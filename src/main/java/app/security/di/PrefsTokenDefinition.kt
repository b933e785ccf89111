package app.security.di

import android.content.SharedPreferences
import app.preferences.PribevikNotificationMigration

class PrefsTokenDefinition : Function2<yt.h_2, vt.a_2, PribevikNotificationMigration>
{
	/**
	 * Reads the unqualified SharedPreferences binding, not the encrypted store used by
	 * AuthPreferences.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : PribevikNotificationMigration = PribevikNotificationMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
