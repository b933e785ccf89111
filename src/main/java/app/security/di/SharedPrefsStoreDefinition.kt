package app.security.di

import android.content.SharedPreferences
import app.deeplink2.LocalePreferences

class SharedPrefsStoreDefinition : Function2<yt.h_2, vt.a_2, LocalePreferences>
{
	/**
	 * Kotlin's as cast throws at resolve time if the binding holds another type.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : LocalePreferences = LocalePreferences(
		scope.a(null, SharedPreferences::class, null) as SharedPreferences
	)
}
