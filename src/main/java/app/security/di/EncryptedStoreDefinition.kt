package app.security.di

import app.preferences.AuthPreferences

class EncryptedStoreDefinition : Function2<yt.h_2, vt.a_2, AuthPreferences>
{
	/**
	 * Takes the encrypted store from EncryptedPrefsFactory, not the plain SharedPreferences the
	 * others get.
	 */
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : AuthPreferences = AuthPreferences(
		scope.a(null, l5.a_2::class, null) as l5.a_2
	)
}
