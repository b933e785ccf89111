/*
 * Shows the debug menu once the view model has loaded, handing its remote-config and local feature
 * entries to the shared menu content and wiring the callbacks. An override change is written to
 * one of two preference stores, and then the fields are rebuilt so the list shows the new choice.
 * Invalidating tokens stores placeholder access and refresh tokens and shows a short toast.
 */
package app.debugmenu2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.edit
import app.debugmenu.DebugMenuScreen as DebugMenuContent
import app.debugmenu2.DebugMenuViewModel.DebugMenuState
import app.preferences.ApiEnvironment
import com.action.consumerapp.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun DebugMenuScreen(
    viewModel: DebugMenuViewModel = koinViewModel(),
    onBackClick: () -> Unit,
) {

    val context: Context = LocalContext.current
    // The first read of lazyUiState runs populateFields, so the state is normally already Loaded
    // here; while it is Initial, nothing is drawn.
    val state: DebugMenuState = viewModel.lazyUiState.value
    if (state is DebugMenuState.Loaded) {
        val environment: ApiEnvironment = viewModel.environment.value
        DebugMenuContent(
            productArg = state.remoteConfigFields,
            featureArg = state.localConfigFields,
            environment = environment,
            onBackClick = onBackClick,
            onEnvironmentSelected = viewModel::onEnvironmentSelected,
            onOverrideChanged = { key, override ->
                val isFeatureFlag =
                    (viewModel.lazyUiState.value as DebugMenuState.Loaded).localConfigFields.firstOrNull { it.remoteConfigKey == key } != null

                if (isFeatureFlag) {
                    // A key found among the local feature entries goes to the feature flag store
                    // under the prefix feature_flag_; every other key goes to app preferences
                    // under firebase_override_.
                    viewModel.localFeatureFlagRepository.preferences
                        .edit()
                        .putString("feature_flag_" + key, override.name)
                        .apply()
                } else {
                    viewModel.preferenceStorage.preferences.edit {
                        putString("firebase_override_" + key, override.name)
                    }
                }

                viewModel.populateFields()
            },
            onInvalidateTokens = {
                viewModel.encryptedPreferenceStorage.saveAccessToken("invalid_access_token")
                viewModel.encryptedPreferenceStorage.saveRefreshToken("invalid_refresh_token")
                Toast.makeText(context, R.string.debug_menu_token_invalidated, Toast.LENGTH_SHORT).show()
            },
        )
    }
}
