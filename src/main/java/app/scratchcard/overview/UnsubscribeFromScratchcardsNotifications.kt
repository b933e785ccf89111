/*
 * Unsubscribes from scratchcard notifications, then posts a success snackbar and logs a
 * notification-toggle event for the overview screen.
 */
package app.scratchcard.overview

import analytics2.AnalyticsEvent.Event
import app.model.RouteName.ScratchcardRouteBase.ScratchcardRoute
import app.snackbar.SnackbarMessage
import com.action.consumerapp.R

internal suspend fun ScratchcardOverviewViewModel.unsubscribeFromScratchcardsNotifications() {
    // If this suspend call throws, neither the snackbar nor the event follows.
    notificationRepository.unsubscribe(ScratchcardRoute)
    errorEvent.value = SnackbarMessage.SuccessMessage(R.string.scratch_and_win_notification_toast_unsubscribed)
    tracker.logEvent(Event.ToggleNotifications(
        12,
        ScratchcardRoute.route,
        "Scratchcards-Overview",
    ))
}
