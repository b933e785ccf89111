/*
 * Koin definition that builds an ActionLinkBuilder from a PreferenceStorageGuard and AppSettings;
 * the guard is the type that CreateCartRepositoryDefinition produces from AppPreferences.
 */
package app.di

import app.link.ActionLinkBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.PreferenceStorageGuard
import app.deeplink2.AppSettings

class CreatePresenterDefinition : (Scope, ParametersHolder) -> ActionLinkBuilder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActionLinkBuilder {
        val preferenceStorageGuard = scope.get<PreferenceStorageGuard>()
        val appSettings = scope.get<AppSettings>()
        return ActionLinkBuilder(preferenceStorageGuard, appSettings)
    }
}
