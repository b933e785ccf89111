package app.security.di

import android.content.SharedPreferences
import mr.t_2
import app.preferences.AppPreferences
import app.preferences.PreferenceMigration

object SettingsRepositoryDefinition : Function2<yt.h_2, vt.a_2, AppPreferences>
{
	/**
	 * Gets the shared SharedPreferences plus every definition that SecurityModule also binds as
	 * PreferenceMigration.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : AppPreferences = AppPreferences(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences ,
		t_2.x0(scope.b(PreferenceMigration::class))
	)
}
