/*
 * Holds one composable that shows the notification settings message as centred small body text,
 * built once and reused as a dialog body.
 */
package app.pribevik.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.TextStyles
import com.action.consumerapp.R

internal object NotificationSettingsDialogHolder {
    val content: @Composable () -> Unit = NotificationSettingsDialogContent.instance
    private object NotificationSettingsDialogContent {
        /**
         * Created once when the private object initialises, so content always refers to this same
         * lambda instance.
         */
        val instance: @Composable () -> Unit = {
            Text(
                stringResource(R.string.notification_settings_dialog_message),
                textAlign = TextAlign.Center,
                style = TextStyles.bodySmall
            )
        }
    }
}
