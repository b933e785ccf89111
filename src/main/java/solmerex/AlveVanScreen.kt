/*
 * Binds the view model's locale list to the screen and runs the locale switch. Tapping a locale
 * selects it and records the old selection, which opens a confirmation dialog. Dismissing the
 * dialog reverts the selection. Confirming logs the switch, changes the locale and then restarts
 * the app.
 */
package solmerex

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.theme.ColorPalette
import analytics2.AnalyticsEvent
import com.action.consumerapp.ui.effects.SystemBarsColorEffect
import kotlinx.coroutines.launch
import alvevan.LocaleConfirmDialog
import alvevan.AlveVanScreen
import org.koin.androidx.compose.koinViewModel

@Composable
fun AlveVanScreen(
    viewModel: AlveVanViewModel = koinViewModel(),
    onBackClick: () -> Unit
) {
    SystemBarsColorEffect(color = ColorPalette.colorRose)

    // Reading state.value below subscribes this composable, so each assignment to localesState
    // recomposes it.
    val state = viewModel.currentLocalesState

    AlveVanScreen(
        locales = state.value.locales,
        onBackClick = onBackClick,
        onLocaleClicked = { locale ->
            val previous = viewModel.localesState.value.locales.find { it.selected == true }
            viewModel.updateSelection(locale, previous)
        }
    )

    // A pending previous locale means a switch is waiting for confirmation
    if (state.value.previousLocale != null) {
        LocaleConfirmDialog(
            onDismiss = viewModel::onRestartingAppDismissed,
            onPrimaryButtonClick = {
                val selected = viewModel.localesState.value.locales.find { it.selected == true }
                if (selected != null) {
                    val previous = viewModel.localesState.value.previousLocale
                    if (previous != null) {
                        // The event is logged before the coroutine starts, with the old and the
                        // new locale; for example, switching from NL_NL to ES_ES logs NL_NL then
                        // ES_ES.
                        viewModel.tracker.logEvent(
                            AnalyticsEvent.Event.LocaleSwitchedEvent(
                                previous.actionLocale.locale,
                                selected.actionLocale.locale
                            )
                        )

                        // restartApp runs only after changeLocale returns, so the new locale is
                        // applied before the restart.
                        viewModel.viewModelScope.launch {
                            viewModel.changeLocaleUseCase.changeLocale(selected.actionLocale, previous.actionLocale)
                            viewModel.restartAppUseCase.restartApp()
                        }
                    }
                }
            })
    }
}
