/*
 * Forwards a click to the hosting activity's back dispatcher, and does nothing once the fragment
 * has no activity.
 */
package app.clicklisteners

import com.action.consumerapp.feature.entry.CheckInboxFragment

internal class CheckInboxBackHandler(
    private val fragment: CheckInboxFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
