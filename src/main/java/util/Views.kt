/*
 * View and Int helpers for haptic feedback and for turning dp into pixels.
 */
package util

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/**
 * Plays the haptic feedback of the given HapticFeedbackConstants value on this view.
 */
fun View.performHaptic(feedbackConstant: Int) {
    // The Boolean result, which says whether feedback played, is dropped.
    performHapticFeedback(feedbackConstant)
}

/**
 * This many density-independent pixels in screen pixels.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
