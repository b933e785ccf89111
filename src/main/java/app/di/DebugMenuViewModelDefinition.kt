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

/**
 * Builds the debug menu view model from nine collaborators, including logout, shopping-list
 * emptying, app restart and feature-flag overrides.
 */
class DebugMenuViewModelDefinition : Function2<Scope, ParametersHolder, DebugMenuViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DebugMenuViewModel {
        // FeatureFlagOverrideStore is also given to ChangeLocaleUseCase, and LogoutUseCase2 to
        // RequestAccountDeletionUseCase. Whether they are the same instances depends on p1's
        // bindings.
        return DebugMenuViewModel(
            remoteConfig = p1.get(
                null,
                RemoteConfigProvider::class,
                null
            ),
            logoutUseCase = p1.get(
                null,
                LogoutUseCase2::class,
                null
            ),
            emptyShoppingListUseCase = p1.get(
                null,
                EmptyShoppingListUseCase::class,
                null
            ),
            restartAppUseCase = p1.get(
                null,
                AppRestarter::class,
                null
            ),
            environmentRepository = p1.get(
                null,
                PreferenceStorageGuard::class,
                null
            ),
            encryptedPreferenceStorage = p1.get(
                null,
                AuthPreferences::class,
                null
            ),
            preferenceStorage = p1.get(
                null,
                AppPreferences::class,
                null
            ),
            localFeatureFlagRepository = p1.get(
                null,
                FeatureFlagOverrideStore::class,
                null
            ),
            localeConfig = p1.get(
                null,
                AppSettings::class,
                null
            )
        )
    }
}
