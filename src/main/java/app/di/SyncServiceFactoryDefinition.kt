package app.di

import analytics2.AnalyticsTracker2
import api.AuthApi
import app.mapping.LoginMapper
import app.preferences.AuthPreferences
import app.repository.AuthenticationRepository
import vt.a_2
import yt.h_2

class SyncServiceFactoryDefinition : Function2<h_2, a_2, AuthenticationRepository> {
    override fun invoke(p1: h_2, p2: a_2): AuthenticationRepository {
        // AuthenticationRepository gets the auth API, the stored auth preferences, the login
        // mapper and the analytics tracker. p2 is not read.
        return AuthenticationRepository(
            api = p1.a<AuthApi>(null, AuthApi::class, null),
            prefs = p1.a(null, AuthPreferences::class, null),
            mapper = p1.a(null, LoginMapper::class, null),
            analyticsTracker = p1.a(null, AnalyticsTracker2::class, null),
        )
    }
}
