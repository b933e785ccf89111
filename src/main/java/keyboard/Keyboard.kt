/*
 * Switches the hosting activity's window to resize for the soft keyboard, callable as a function
 * or as a fragment extension.
 */
package keyboard

import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Makes the activity window resize for the soft keyboard, so the fields above it stay reachable.
 * Callers save the window's previous mode first and put it back when they leave.
 */
fun adjustSoftInputMode(fragment: Fragment) {
    // requireActivity throws when the fragment has no activity.
    fragment.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Fragment.setupKeyboardBehavior() = adjustSoftInputMode(this)
