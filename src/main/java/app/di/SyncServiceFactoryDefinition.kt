/*
 * Assembles an AuthenticationRepository from AuthApi, AuthPreferences passed as
 * encryptedPreferenceStorage, LoginMapper and AnalyticsTracker2. All four are looked up in the
 * scope on each invoke, so every call gives a new repository.
 */
package app.di

import analytics2.AnalyticsTracker2
import api.AuthApi
import app.mapping.LoginMapper
import app.preferences.AuthPreferences
import app.repository.AuthenticationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncServiceFactoryDefinition : Function2<Scope, ParametersHolder, AuthenticationRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AuthenticationRepository {
        // Arguments are evaluated top to bottom, so the lookups happen in the order shown.
        return AuthenticationRepository(
            authenticationApi = p1.get<AuthApi>(),
            encryptedPreferenceStorage = p1.get<AuthPreferences>(),
            loginMapper = p1.get<LoginMapper>(),
            tracker = p1.get<AnalyticsTracker2>(),
        )
    }
}
