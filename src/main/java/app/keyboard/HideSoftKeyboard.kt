/*
 * Fragment entry point to the activity-level hideKeyboard helper from activityutils.
 */
package app.keyboard

import androidx.fragment.app.Fragment
import activityutils.hideKeyboard

/**
 * Closes the soft keyboard of the fragment's activity; nothing happens while it is detached.
 */
fun Fragment.hideSoftKeyboard() {
    activity?.hideKeyboard()
}
