/*
 * Dismiss action that logs a Dismiss analytics event first, then clears pending events on the
 * fragment's host view model.
 */
package app.weldetor

import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.weldetor.WeldeTorFragment

internal class WeldeTorDismissAction(private val fragment: WeldeTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.stampViewModel.tracker.track(AnalyticsEvent.Event.Dismiss)
        fragment.hostViewModel.clearEvents()
    }
}
