/*
 * Builds delete and cancel actions for ConfirmationContent. Both actions clear the same visibility
 * flag, and remember reuses them until their keys change.
 */
package app.deleteaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ConfirmDeleteDialog(
    visible: MutableState<Boolean>,
    onConfirm: () -> Unit
) {
    ConfirmationContent(
        onDelete = remember(visible, onConfirm) { ConfirmAction(visible, onConfirm) },
        onCancel = remember(visible) { DismissAction(visible) }
    )
}
