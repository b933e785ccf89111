/*
 * Shows a dismissible confirmation popup for a locale change; dismissing or closing calls
 * onDismiss, and the primary button calls onPrimaryButtonClick.
 */
package alvevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialogs.ShowDismissibleDialog
import app.dialogs.ShowPopup
import com.action.consumerapp.R

@Composable
fun LocaleConfirmDialog(
    onDismiss: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
) {
    ShowDismissibleDialog(onDismissRequest = onDismiss) {
        // The popup body is the shared empty composable, so only the title and button show.
        ShowPopup(
            title = stringResource(id = R.string.locale_selector_confirm_title),
            primaryButtonText = stringResource(id = R.string.locale_selector_confirm_cta),
            onPrimaryClick = onPrimaryButtonClick,
            onCloseClick = onDismiss,
            content = AlveVanComposables.content,
        )
    }
}
