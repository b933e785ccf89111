/*
 * Extension on the main view model that asks the activity to show the notifications overlay
 * message.
 */
package app.pribevik

import app.main.MainViewModel
import app.util.SingleEventWithValue
import com.action.consumerapp.R

/**
 * After the notifications prompt is declined: the activity's overlay tells where the week-deals
 * notifications can still be turned on.
 */
internal fun MainViewModel.showPribevikNotificationOverlay() {
    // The message is wrapped as a single event, so an observer that marks it handled will not show
    // it again on resubscription.
    overlayMessageMutable.value = SingleEventWithValue(R.string.pribevik_notifications_overlay)
}
