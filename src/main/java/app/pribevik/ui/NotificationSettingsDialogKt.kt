/*
 * Shows a popup with the notification settings title, call-to-action text and shared content,
 * calling onAccept from the primary button and onDecline from the close action.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialogs.ShowPopup
import com.action.consumerapp.R

@Composable
fun NotificationSettingsDialog(
  onAccept: () -> Unit,
  onDecline: () -> Unit,
) {
  ShowPopup(
      title = stringResource(R.string.notification_settings_dialog_title),
      primaryButtonText = stringResource(R.string.notification_settings_dialog_cta),
      onPrimaryClick = { onAccept() },
      onCloseClick = { onDecline() },
      content = NotificationSettingsDialogHolder.content,
  )
}
