/*
 * Exposes the notification settings message lambda through one shared object property.
 */
package app.scratchcard.overview

import androidx.compose.runtime.Composable

object OverviewComposableCache {
    val scratchcardOverviewLambda: @Composable () -> Unit = NotificationSettingsDialogContent
}
