/*
 * Turns a clipboard change into a LoyaltyCardCopied analytics event while the listener is
 * registered.
 */
package myaction

import analytics2.AnalyticsEvent
import android.content.ClipboardManager
import com.action.consumerapp.feature.myaction.LoyaltyCardBottomSheetDialogFragment

/** The card number can be selected and copied on the sheet: a copy is reported to analytics. */
internal class ClipboardListener(
    private val fragment: LoyaltyCardBottomSheetDialogFragment,
) : ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * The system calls this on every primary clip change while the listener is registered; nothing
     * here checks what was copied.
     */
    override fun onPrimaryClipChanged() {
        fragment.viewModel.tracker.logEvent(AnalyticsEvent.Event.LoyaltyCardCopied)
    }
}
