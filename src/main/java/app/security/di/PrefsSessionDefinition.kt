package app.security.di

import android.content.SharedPreferences
import app.preferences.CookieConsentMigration

class PrefsSessionDefinition : Function2<yt.h_2, vt.a_2, CookieConsentMigration>
{
	/**
	 * The lookup uses no qualifier, matching the unqualified SharedPreferences binding.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : CookieConsentMigration = CookieConsentMigration(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
