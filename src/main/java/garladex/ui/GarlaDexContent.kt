/*
 * Draws the personal preferences screen from the Compose state of GarlaDexViewModel. The view
 * model's screen state picks loading, error or the consent card. A switch change goes to
 * onConsentChanged. A failed save raises saveFailed, which this screen shows as a message and then
 * resets. Back navigation goes through the fragment's nav controller.
 */
package garladex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.composables.TopBar
import app.snackbar.showMessageEffect
import app.theme.ColorPalette
import app.theme.Dimensions
import app.ui.screen.showScreenState
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.garladex.GarlaDexFragment
import org.koin.androidx.compose.koinViewModel
import ui.menu.SwitchRow

/** Personal preferences: one switch for personalised offers. */
@Composable
fun GarlaDexContent(fragment: GarlaDexFragment, viewModel: GarlaDexViewModel = koinViewModel()) {
    val scaffoldState = rememberScaffoldState()
    // Reading saveFailed here makes the screen recompose when a save fails. The callback sets it
    // back to false, which drops this branch again.
    if (viewModel.saveFailed.value) {
        showMessageEffect(R.string.garladex_save_error, scaffoldState) { viewModel.saveFailed.value = false }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = stringResource(R.string.my_action_personal_preferences_entry),
                backgroundColor = ColorPalette.colorRose,
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = { fragment.findNavController().navigateUp() },
            )
        },
        backgroundColor = ColorPalette.colorRose,
    ) { padding ->
        showScreenState(
            modifier = Modifier.padding(padding),
            screenState = viewModel.screenState.value,
            onRefresh = viewModel::load,
            onRetry = viewModel::load,
        ) { consent ->
            Card(
                modifier = Modifier.padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 40.dp),
                shape = RoundedCornerShape(Dimensions.cornerRadius),
            ) {
                // The switch shows the loaded or last saved consent. Because checked comes from
                // the screen state, the switch only changes after the view model has stored the
                // new value.
                SwitchRow(
                    title = stringResource(R.string.garladex_consent_title),
                    description = stringResource(R.string.garladex_consent_description),
                    checked = consent,
                    onCheckedChange = viewModel::onConsentChanged,
                )
            }
        }
    }
}
