package app.flags

import android.view.View
import util.performHaptic

/**
 * Plays the haptic feedback of the given HapticFeedbackConstants value on this view.
 */
fun View.performFeedback(feedbackConstant: Int) = performHaptic(feedbackConstant)
