/*
 * Wraps the scope's SharedPreferences in CookieConsentMigration; its SecurityModule entry also
 * carries the PreferenceMigration binding.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.CookieConsentMigration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrefsSessionDefinition : Function2<Scope, ParametersHolder, CookieConsentMigration>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : CookieConsentMigration = CookieConsentMigration(
		scope.get<SharedPreferences>()
	)
}
