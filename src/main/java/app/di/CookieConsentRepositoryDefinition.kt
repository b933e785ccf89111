/*
 * Creates a CookieConsentRepository whose flagProvider is the scope's AppPreferences and whose
 * migration is the scope's CookieConsentMigration; the parameters holder is unused.
 */
package app.di

import app.cookie.storage.CookieConsentRepository
import app.preferences.AppPreferences
import app.preferences.CookieConsentMigration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CookieConsentRepositoryDefinition : Function2<Scope, ParametersHolder, CookieConsentRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CookieConsentRepository {
        return CookieConsentRepository(flagProvider = p1.get<AppPreferences>(), migration = p1.get<CookieConsentMigration>())
    }
}
