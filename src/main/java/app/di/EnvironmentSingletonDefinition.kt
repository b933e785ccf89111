package app.di

import app.preferences.ApiEnvironment
import app.repository.PreferenceStorageGuard
import vt.a_2
import yt.h_2

object EnvironmentSingletonDefinition : Function2<h_2, a_2, ApiEnvironment> {
    override fun invoke(p1: h_2, p2: a_2): ApiEnvironment {
        // The preference storage is still resolved, but the environment is always production
        p1.a<PreferenceStorageGuard>(null, PreferenceStorageGuard::class, null)

        // If getting the guard throws, PRODUCTION is never returned. Otherwise the result never
        // varies.
        return ApiEnvironment.PRODUCTION
    }
}
