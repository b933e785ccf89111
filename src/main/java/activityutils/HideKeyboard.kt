/*
 * An Activity extension that hides the soft keyboard.
 */
package activityutils

import android.app.Activity
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard opened for any view of this activity.
 */
fun Activity.hideKeyboard() {
    // With no focused view, the decor view's token still points the call at this window.
    val view = currentFocus ?: window.decorView
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}
