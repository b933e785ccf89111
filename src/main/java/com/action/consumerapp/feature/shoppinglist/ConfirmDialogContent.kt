package com.action.consumerapp.feature.shoppinglist

import androidx.compose.runtime.Composable
import app.dialogs.ChoiceDialog

class ConfirmDialogContent(
    private val fragment: ConfirmationDialogFragment
) {
    /**
     * Confirm dismisses and notifies. Dismiss only closes the dialog.
     */
    @Composable
    operator fun invoke() = ChoiceDialog.showChoice(
        title = fragment.args.titleResId,
        onConfirm = ConfirmDialogDismissAndNotifyAction(fragment),
        onDismiss = ConfirmDialogDismissAction(fragment)
    )
}
