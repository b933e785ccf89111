/*
 * Creates AuthPreferences on top of the l5.a_2 store that EncryptedPrefsFactory produces, resolved
 * from the scope on each call.
 */
package app.security.di

import app.preferences.AuthPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class EncryptedStoreDefinition : Function2<Scope, ParametersHolder, AuthPreferences>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : AuthPreferences = AuthPreferences(
		scope.get<l5.a_2>()
	)
}
