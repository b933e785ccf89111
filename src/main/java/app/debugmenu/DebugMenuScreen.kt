/*
 * Lays out the debug menu as a scrolling column under a top bar with a back button: one radio row
 * per ApiEnvironment, a token-invalidation button and two override lists. Choosing a different
 * environment only records it as pending. A dialog drawn from that pending value calls
 * onEnvironmentSelected on yes and clears the pending value on no or dismiss.
 */
package app.debugmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.BrowserButton
import app.composables.TopBar
import app.preferences.ApiEnvironment
import app.theme.TextStyles
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

/**
 * The debug menu: the back-end environment (a change is confirmed first, then the user's data is
 * cleared and the app restarts), the remote config and market feature overrides, and a button that
 * spoils the stored tokens.
 */
@Composable
fun DebugMenuScreen(
    productArg: List<RemoteConfigOverrideEntry>,
    featureArg: List<RemoteConfigOverrideEntry>,
    environment: ApiEnvironment,
    onBackClick: () -> Unit,
    onEnvironmentSelected: (ApiEnvironment, Boolean) -> Unit,
    onOverrideChanged: (String, FirebaseRemoteConfigOverride) -> Unit,
    onInvalidateTokens: () -> Unit,
) {
    // Holds the environment awaiting confirmation; null means no dialog is shown. It is remembered
    // only while this composable stays in the composition.
    var pendingEnvironment by remember { mutableStateOf<ApiEnvironment?>(null) }
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.debug_menu_screen_title),
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = onBackClick,
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.debug_menu_environment), modifier = Modifier.padding(16.dp), style = TextStyles.heading3)
            // Rows follow the enum's declaration order. The row matching environment shows as
            // selected, and clicking it does nothing.
            ApiEnvironment.values().forEach { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { if (option != environment) pendingEnvironment = option },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio button repeats the row's click check, so tapping either one sets
                    // the same pending environment.
                    RadioButton(selected = option == environment, onClick = { if (option != environment) pendingEnvironment = option })
                    Text(option.name, style = TextStyles.bodyMedium)
                }
            }
            // onInvalidateTokens runs at once, without the confirmation step the environment
            // change has.
            BrowserButton(stringResource(R.string.debug_menu_invalidate_tokens), onInvalidateTokens, Modifier.padding(16.dp))
            // Both override lists share onOverrideChanged. productArg feeds the remote config
            // section and featureArg the local features section.
            OverrideListContent(productArg, stringResource(R.string.debug_menu_remote_config), onOverrideChanged)
            OverrideListContent(featureArg, stringResource(R.string.debug_menu_local_features), onOverrideChanged)
        }
    }
    // Yes clears the pending value first, then calls onEnvironmentSelected with the chosen option
    // and true. No and dismissing only clear it, so the current environment stays selected.
    pendingEnvironment?.let { selected ->
        AlertDialog(
            onDismissRequest = { pendingEnvironment = null },
            title = DebugMenuComposables.debugMenuComposable,
            text = { Text(selected.name, style = TextStyles.bodyMedium) },
            buttons = {
                YesNoButtons(
                    onNo = { pendingEnvironment = null },
                    changed = 0,
                    onYes = {
                        pendingEnvironment = null
                        onEnvironmentSelected(selected, true)
                    }
                )
            }
        )
    }
}
