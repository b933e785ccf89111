/*
 * Shows a SnackbarMessage once through the scaffold's host and runs a handler if the user takes
 * its action.
 */
package snackbar

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.snackbar.SnackbarMessage

/**
 * Shows this message in the scaffold's snackbar host; actionHandler runs when its action is used.
 */
@Composable
fun SnackbarMessage.snackbar(actionHandler: () -> Unit, snackbarState: ScaffoldState) {
    val message = stringResource(messageRes)
    // Only a WarningMessage can carry an action; for any other message the label is null and no
    // button is shown.
    val actionLabel = (this as? SnackbarMessage.WarningMessage)?.action?.let { stringResource(it) }
    // Keyed on the host and the message, so a new message restarts the effect while recomposing
    // with the same message does not show it again.
    LaunchedEffect(snackbarState.snackbarHostState, this) {
        val result = snackbarState.snackbarHostState.showSnackbar(message, actionLabel, duration)
        if (result == SnackbarResult.ActionPerformed) {
            actionHandler()
        }
    }
}
