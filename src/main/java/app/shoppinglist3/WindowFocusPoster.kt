/*
 * When the window regains focus, re-requests focus for a view that already has it, posted to run
 * later. It then stops listening.
 */
package app.shoppinglist3

import android.view.View
import android.view.ViewTreeObserver

class WindowFocusPoster(view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
    val view: View = view

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && view.isFocused)
            view.post({ view.requestFocus() })
        if (hasFocus)
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this)
    }
}
