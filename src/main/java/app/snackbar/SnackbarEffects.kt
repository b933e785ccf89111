package app.snackbar

import androidx.annotation.StringRes
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable

/**
 * Shows the message in the scaffold's snackbar host; onDismiss runs once it has gone.
 */
@Composable
fun showMessageEffect(@StringRes messageRes: Int, scaffoldState: ScaffoldState, onDismiss: () -> Unit) =
    SnackbarLaunchedEffect(messageRes, scaffoldState, onDismiss)

/**
 * Shows the message in the scaffold's snackbar host; onSnackbarShown runs once it has gone.
 */
@Composable
fun showSnackbarEffect(message: SnackbarMessage, scaffoldState: ScaffoldState, onSnackbarShown: () -> Unit) =
    SnackbarLaunchedEffect(message, scaffoldState, onSnackbarShown)
