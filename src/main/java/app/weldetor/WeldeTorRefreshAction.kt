/*
 * Builds a user feedback event with code 3 through the stamp view model's logger and tracks it;
 * nothing else changes.
 */
package app.weldetor

import com.action.consumerapp.feature.weldetor.WeldeTorFragment

internal class WeldeTorRefreshAction(private val fragment: WeldeTorFragment) : () -> Unit {
    override fun invoke() {
        val userFeedbackLogger = fragment.stampViewModel.userFeedbackLogger
        userFeedbackLogger.trackEvent(userFeedbackLogger.buildEvent(3))
    }
}
