/*
 * Koin definition that builds a PreferenceStorageGuard around the AppPreferences bound in the
 * scope; if AppPreferences has no definition there, scope.get throws and nothing is built.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.AppPreferences
import app.repository.PreferenceStorageGuard

class CreateCartRepositoryDefinition : (Scope, ParametersHolder) -> PreferenceStorageGuard {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreferenceStorageGuard {
        val appPreferences = scope.get<AppPreferences>()
        return PreferenceStorageGuard(appPreferences)
    }
}
