/*
 * Turns snackbar requests into Material snackbars shown through a SnackbarHostState. The two
 * SnackbarLaunchedEffect overloads resolve string resources during composition, then call
 * showSnackbar inside a LaunchedEffect. That call suspends until the snackbar is dismissed or
 * times out, and only then does onSnackbarShown run. snackbarContent and snackbar draw whatever
 * the host state currently holds, using a chosen background color, white text and an optional
 * uppercase action.
 */
package app.snackbar

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.modifier.composedClickable
import app.theme.ColorPalette
import app.theme.TextStyles
import java.util.Locale

/**
 * Returns a lambda that fits Scaffold's snackbarHost slot, with the color fixed when the lambda is
 * created; only the message text is passed on, so an action label in the host data is not drawn.
 */
internal fun snackbarContent(color: Color): @Composable (SnackbarHostState) -> Unit {
    return { state ->
        SnackbarHost(hostState = state, snackbar = { snackbar(it.message, color) })
    }
}

@Composable
internal fun SnackbarLaunchedEffect(
    @StringRes messageRes: Int,
    scaffoldState: ScaffoldState,
    onSnackbarShown: () -> Unit,
) {
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val message = stringResource(id = messageRes)
    // The effect is keyed on the host state and the resolved text, so recomposing with the same
    // text does not show the snackbar again, while a change to either key cancels a pending show
    // and starts a new one.
    LaunchedEffect(scaffoldState.snackbarHostState, message) {
        scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        )
        // A cancelled effect makes showSnackbar throw CancellationException, so this callback is
        // skipped in that case.
        onSnackbarShown()
    }
}

@Composable
internal fun SnackbarLaunchedEffect(
    snackbar: SnackbarMessage,
    scaffoldState: ScaffoldState,
    onSnackbarShown: () -> Unit,
) {
    val message = stringResource(id = snackbar.messageRes)
    // Only a WarningMessage with a non-null action gets a label; a SuccessMessage never has one.
    val actionLabel = (snackbar as? SnackbarMessage.WarningMessage)?.action?.let { stringResource(id = it) }
    // The effect is keyed on the message object, whose equals compares resource ids, so a new but
    // equal instance does not restart it.
    LaunchedEffect(scaffoldState.snackbarHostState, snackbar) {
        scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = snackbar.duration,
        )
        onSnackbarShown()
    }
}

@Composable
internal fun snackbar(
    message: String,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f).compositeOver(MaterialTheme.colors.surface),
    actionLabel: String? = null,
    onActionClick: () -> Unit = { },
) {
    Snackbar(
        modifier = Modifier.padding(8.dp),
        action = actionLabel?.let {
            @Composable {
                Text(
                    text = it.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(8.dp)
                        .composedClickable(onClick = { onActionClick() }),
                    color = ColorPalette.colorWhite,
                    style = TextStyles.captionText,
                )
            }
        },
        actionOnNewLine = message.length > 40,
        backgroundColor = color,
    ) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.colorWhite,
            style = TextStyles.overlineText,
        )
    }
}
