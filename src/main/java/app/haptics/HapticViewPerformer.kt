/*
 * Triggers the text-handle-move haptic on the wrapped view whenever performHapticFeedback is
 * called.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

class HapticViewPerformer(val view: View) : HapticPerformer {
    override fun performHapticFeedback() {
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}
