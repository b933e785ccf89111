/*
 * Wraps an optional SnackbarMessage as a composable that can be invoked in a snackbar host slot.
 * With a message, it draws the host state's current snackbar in that message's color, and clicking
 * the action calls onSnackbarShown. With no message, nothing is composed.
 */
package app.snackbar

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal class SnackbarHostSlot(
    private val message: SnackbarMessage?,
    private val onSnackbarShown: (() -> Unit)?,
) {

    @Composable
    operator fun invoke(snackbarHostState: SnackbarHostState) {
        if (message != null) {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = {
                    snackbar(
                        message = it.message,
                        color = message.color,
                        actionLabel = it.actionLabel,
                        onActionClick = { onSnackbarShown?.invoke() },
                    )
                }
            )
        }
    }
}
