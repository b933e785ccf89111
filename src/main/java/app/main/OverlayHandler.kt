/*
 * Shows an overlay with an Int message and hides it on tap or after 5000 ms.
 */
package app.main

import android.view.View
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.main.MainActivity

class OverlayHandler(
    private val activity: MainActivity,
) : (SingleEventWithValue<Int>) -> Unit {
    override fun invoke(it: SingleEventWithValue<Int>) {
        MainActivity.Companion
        val overlayRoot = activity.binding!!.overlay.root
        activity.binding!!.overlay.message.setText(it.value)
        overlayRoot.setOnClickListener {
            overlayRoot.visibility = View.GONE
        }
        // Each call posts its own hide, so a timer from an earlier call can hide a later message
        // early.
        overlayRoot.postDelayed({ overlayRoot.visibility = View.GONE }, 5000)
        overlayRoot.visibility = View.VISIBLE
    }
}
