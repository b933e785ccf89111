/*
 * Renders the fragment's yes/no choice dialog, titled from its args; yes dismisses and runs the
 * confirm callback, no only dismisses.
 */
package com.action.consumerapp.feature.shoppinglist

import androidx.compose.runtime.Composable
import app.dialogs.showChoice

class ConfirmDialogContent(
    private val fragment: ConfirmationDialogFragment
) {
    @Composable
    operator fun invoke() = showChoice(
        title = fragment.args.titleResId,
        onYesClick = ConfirmDialogDismissAndNotifyAction(fragment),
        onNoClick = ConfirmDialogDismissAction(fragment)
    )
}
