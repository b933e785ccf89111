package app.security.di

import app.preferences.AuthPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class EncryptedStoreDefinition : Function2<Scope, ParametersHolder, AuthPreferences>
{
	/**
	 * Takes the encrypted store from EncryptedPrefsFactory, not the plain SharedPreferences the
	 * others get.
	 */
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : AuthPreferences = AuthPreferences(
		scope.a(null, l5.a_2::class, null) as l5.a_2
	)
}
