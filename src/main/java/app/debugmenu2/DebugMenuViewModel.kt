/*
 * Builds the debug menu's two lists of override entries and holds the dependencies that the screen
 * and the environment switch use. populateFields reads each ProductOverride's remote value and
 * stored override, and each Feature's locale default and stored override, then replaces uiState
 * with a Loaded state. lazyUiState runs it once on first read, and the screen calls it again after
 * every override change. Environment selection is handed to a coroutine in the view model scope.
 */
package app.debugmenu2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.LogoutUseCase2
import app.debugmenu.RemoteConfigOverrideEntry
import app.deeplink2.AppSettings
import app.deeplink2.Feature
import app.preferences.AppPreferences
import app.preferences.AuthPreferences
import app.preferences.FeatureFlagOverrideStore
import app.repository.PreferenceStorageGuard
import app.restart.AppRestarter
import app.shoppinglist.usecase.EmptyShoppingListUseCase
import app.preferences.ApiEnvironment
import app.remoteconfig.ConfigProvider
import kotlinx.coroutines.launch

class DebugMenuViewModel(
    private val remoteConfig: zo.b_2,
    val logoutUseCase: LogoutUseCase2,
    val emptyShoppingListUseCase: EmptyShoppingListUseCase,
    val restartAppUseCase: AppRestarter,
    environmentRepository: PreferenceStorageGuard,
    val encryptedPreferenceStorage: AuthPreferences,
    val preferenceStorage: AppPreferences,
    val localFeatureFlagRepository: FeatureFlagOverrideStore,
    private val localeConfig: AppSettings
) : ViewModel() {

    /**
     * Initial lasts until the first populateFields; Loaded holds the remote config entries and the
     * local feature entries, each in enum order.
     */
    sealed class DebugMenuState {
        object Initial : DebugMenuState()
        data class Loaded(
            val remoteConfigFields: List<RemoteConfigOverrideEntry>,
            val localConfigFields: List<RemoteConfigOverrideEntry>
        ) :
            DebugMenuState()
    }

    /**
     * Yields PRODUCTION on first read and keeps that value for the life of the view model.
     */
    val environment: Lazy<ApiEnvironment> = lazy {
        ApiEnvironment.PRODUCTION
    }

    /**
     * The writable state that populateFields replaces; lazyUiState exposes the same object as
     * read-only State.
     */
    val uiState: MutableState<DebugMenuState> = mutableStateOf(DebugMenuState.Initial)

    // fields are populated on first access of the state
    val lazyUiState: State<DebugMenuState> by lazy {
        populateFields()
        uiState
    }

    /**
     * Logout and list clearing finish before the environment is saved (a null environment removes
     * the stored one); clearData wipes all app preferences, else consent and overrides are kept. The
     * restart runs last so it cuts none of these steps short (DebugEnvironmentSelectedCoroutine).
     */
    fun onEnvironmentSelected(environment: ApiEnvironment?, clearData: Boolean) {
        viewModelScope.launch {
            DebugEnvironmentSelectedCoroutine(this@DebugMenuViewModel, clearData, environment)
        }
    }

    fun populateFields() {

        // The key from ConfigProvider.flagName is used both to read the remote boolean for the
        // description and to look up the stored override. For example, a remote false gives
        // "default (false)". defaultValue comes from ConfigProvider.isFeatureEnabled instead.
        val productOverrides = ProductOverride.values()
            .map {
                RemoteConfigOverrideEntry(
                    defaultValueDescription = "default (${remoteConfig.getBoolean(ConfigProvider.flagName(it))})",
                    selectedOverride = preferenceStorage.getRemoteConfigOverride(
                        ConfigProvider.flagName(
                            it
                        )
                    ),
                    defaultValue = ConfigProvider.isFeatureEnabled(it),
                    remoteConfigKey = ConfigProvider.flagName(it)
                )
            }

        val localFeatureOverrides = Feature.values().map {
            // The local default is whether the locale's feature set contains the feature. The key
            // is the enum name, which is how the screen tells feature entries apart.
            val isEnabled = localeConfig.features.contains(it)
            RemoteConfigOverrideEntry(
                defaultValueDescription = "default ($isEnabled)",
                selectedOverride = localFeatureFlagRepository.getFeatureFlagOverride(it),
                defaultValue = isEnabled,
                remoteConfigKey = it.name
            )
        }

        // Assigning a new Loaded value to the state makes Compose readers recompose with the fresh
        // lists.
        uiState.value = DebugMenuState.Loaded(
            remoteConfigFields = productOverrides,
            localConfigFields = localFeatureOverrides
        )
    }

}
