/*
 * Adds View listeners that report whether the bottom navigation should be visible and that shorten
 * click handling.
 */
package views

import android.view.View
import app.shoppinglist3.BottomNavigationVisibilityListener
import java.lang.ref.WeakReference

/**
 * After each layout of the window, tells showBottomNavigation whether the bottom navigation
 * should show: only while the soft keyboard does not cover the screen.
 */
fun View.onNextGlobalLayout(showBottomNavigation: (Boolean) -> Unit) {
    // The listener is never removed here, so it runs after every layout and not only the next one.
    // It holds the view through a WeakReference.
    viewTreeObserver.addOnGlobalLayoutListener(
        BottomNavigationVisibilityListener(WeakReference(this), showBottomNavigation),
    )
}

/**
 * Drops the View argument that setOnClickListener passes.
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}
