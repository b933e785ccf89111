/*
 * Renders the Pribevik overlay as a dialog and chooses its body from the current
 * PribevikOverlayState. Each branch builds small action objects from the callbacks passed in, so
 * the body components get ready-made handlers rather than raw lambdas.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialogs.ShowDismissibleDialog
import app.dialogs.ShowPopup
import app.loginprompt.LoginPrompt
import com.action.consumerapp.R
import com.action.consumerapp.tracking.LoginRegisterStartingPoint

/**
 * Picks the dialog body from pribevikDialog; every branch sits inside one dismissible dialog
 * shell.
 */
@Composable
fun showPribevikDialog(
    pribevikDialog: PribevikOverlayState,
    onLoginClick: (LoginRegisterStartingPoint) -> Unit,
    onRegisterClick: (LoginRegisterStartingPoint) -> Unit,
    onDismissDialog: (Boolean) -> Unit,
    onAcceptPribevikNotifications: () -> Unit,
    onDeclinePribevikNotifications: () -> Unit,
    onAcceptNotificationsDisabled: () -> Unit,
    showPribevikNotificationOverlay: () -> Unit
) {
    // A dismiss from outside the body always passes false to onDismissDialog, whichever overlay
    // state is shown.
    ShowDismissibleDialog(
        onDismissRequest = { onDismissDialog(false) },
        content = {
            when (pribevikDialog) {
                is PribevikOverlayState.GalveVik -> {
                    // The GalveVik state carries its own dialog data, and the login and register
                    // callbacks are each paired with onDismissDialog in their action object.
                    LoginPrompt(
                        pribevikDialog.dialog,
                        PribeVikAddToListAction(onLoginClick, onDismissDialog),
                        PribeVikShoppingListAction(onRegisterClick, onDismissDialog),
                        DismissedAction(onDismissDialog)
                    )
                }
                PribevikOverlayState.Hidden -> {
                    // Declining is wired to onDismissDialog, onDeclinePribevikNotifications and
                    // showPribevikNotificationOverlay together.
                    PushNotificationDialog(
                        InvokeCallbackAction(onAcceptPribevikNotifications),
                        DismissAndRunAction(onDismissDialog, onDeclinePribevikNotifications, showPribevikNotificationOverlay)
                    )
                }
                // Accepting goes to onAcceptNotificationsDisabled, and the second action wraps
                // only onDismissDialog.
                PribevikOverlayState.Dismissed -> {
                    NotificationSettingsDialog(
                        InvokeCallbackWrapper(onAcceptNotificationsDisabled),
                        DismissCallback(onDismissDialog)
                    )
                }
                is PribevikOverlayState.UnlockNextPribevikExplanation -> {
                    // The popup has a single button, which closes through onDismissDialog, and the
                    // message is built from the state object itself.
                    ShowPopup(
                        title = stringResource(R.string.next_pribevik_popup_title),
                        primaryButtonText = stringResource(R.string.next_pribevik_popup_button_title),
                        onPrimaryClick = CloseCallback(onDismissDialog),
                        content = { PribevikPopupMessage(
                            pribevikDialog
                        ) }
                    )
                }
                // Nothing is drawn for Empty, but the dismissible dialog shell above is still
                // composed.
                PribevikOverlayState.Empty -> {}
            }
        }
    )
}
