package app.pribevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.action.consumerapp.R
import app.dialogs.ShowPopup
@Composable
fun PushNotificationDialog(
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    // testTag exposes the dialog to Compose UI tests under this exact string. Cancel maps to
    // onDecline, and the body is the prompt's message.
    ShowPopup(
        modifier = Modifier.testTag("TT_PRIBEVIK_DIALOG"),
        title = stringResource(id = R.string.week_deals_push_notification_dialog_title),
        primaryButtonText = stringResource(id = R.string.week_deals_push_notification_dialog_accept),
        image = painterResource(id = R.drawable.ic_push_notifications),
        onPrimaryClick = onAccept,
        onCloseClick = onDecline,
        content = PushNotificationDialogHolder.content,
    )
}
