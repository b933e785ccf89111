/*
 * Koin definition that assembles an AccountRepository from the account API, an analytics tracker,
 * cookie consent storage, mappers for profiles, models and logins, and auth preferences. The
 * account settings definition and the account use case holder definition both take the
 * AccountRepository type it yields.
 */
package app.di

import analytics2.AnalyticsTracker
import api.AccountApi
import app.cookie.storage.CookieConsentRepository
import app.mapping.LoginMapper
import app.mapping.ModelFactory
import app.mapping.ProfileMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.AuthPreferences
import app.repository.AccountRepository

class CreateSearchRepositoryDefinition : (Scope, ParametersHolder) -> AccountRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountRepository {
        val accountApi = scope.get<AccountApi>()
        // AnalyticsTracker is a different type from the AnalyticsTracker2 that the view model
        // definitions resolve, so each type needs its own binding.
        val analyticsTracker = scope.get<AnalyticsTracker>()
        val cookieConsentRepository = scope.get<CookieConsentRepository>()
        val profileMapper = scope.get<ProfileMapper>()
        val modelFactory = scope.get<ModelFactory>()
        val loginMapper = scope.get<LoginMapper>()
        val authPreferences = scope.get<AuthPreferences>()
        return AccountRepository(accountApi, analyticsTracker, cookieConsentRepository, profileMapper, modelFactory, loginMapper, authPreferences)
    }
}
