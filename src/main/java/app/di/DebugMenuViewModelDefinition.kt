/*
 * Constructs the DebugMenuViewModel from nine collaborators resolved by type from the scope. They
 * cover remote config, logout, emptying the shopping list, app restart, the environment guard,
 * encrypted and plain preferences, feature flag overrides and app settings.
 */
package app.di

import app.account.LogoutUseCase2
import app.debugmenu2.DebugMenuViewModel
import app.preferences.AppPreferences
import app.preferences.AuthPreferences
import app.preferences.FeatureFlagOverrideStore
import app.repository.PreferenceStorageGuard
import app.restart.AppRestarter
import app.deeplink2.AppSettings
import app.shoppinglist.usecase.EmptyShoppingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import config.RemoteConfigProvider

class DebugMenuViewModelDefinition : Function2<Scope, ParametersHolder, DebugMenuViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DebugMenuViewModel {
        // Several argument names differ from their injected types: environmentRepository gets a
        // PreferenceStorageGuard, encryptedPreferenceStorage an AuthPreferences and localeConfig
        // an AppSettings, so check the type, not the name, when rewiring.
        return DebugMenuViewModel(
            remoteConfig = p1.get<RemoteConfigProvider>(),
            logoutUseCase = p1.get<LogoutUseCase2>(),
            emptyShoppingListUseCase = p1.get<EmptyShoppingListUseCase>(),
            restartAppUseCase = p1.get<AppRestarter>(),
            environmentRepository = p1.get<PreferenceStorageGuard>(),
            encryptedPreferenceStorage = p1.get<AuthPreferences>(),
            preferenceStorage = p1.get<AppPreferences>(),
            localFeatureFlagRepository = p1.get<FeatureFlagOverrideStore>(),
            localeConfig = p1.get<AppSettings>()
        )
    }
}
