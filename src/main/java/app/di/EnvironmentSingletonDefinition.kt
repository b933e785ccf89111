package app.di

import app.preferences.ApiEnvironment
import app.repository.PreferenceStorageGuard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnvironmentSingletonDefinition : Function2<Scope, ParametersHolder, ApiEnvironment> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ApiEnvironment {
        // The preference storage is still resolved, but the environment is always production
        p1.get<PreferenceStorageGuard>()

        // If getting the guard throws, PRODUCTION is never returned. Otherwise the result never
        // varies.
        return ApiEnvironment.PRODUCTION
    }
}
