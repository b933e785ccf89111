/*
 * Holds the centered body-text message of the notification settings popup as a composable lambda
 * value, which OverviewComposableCache hands to the popup as its content.
 */
package app.scratchcard.overview

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.action.consumerapp.R
import app.theme.TextStyles

val NotificationSettingsDialogContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.notification_settings_dialog_message),
        textAlign = TextAlign.Center,
        style = TextStyles.bodySmall
    )
}
