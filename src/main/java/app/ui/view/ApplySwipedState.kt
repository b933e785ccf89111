package app.ui.view

import android.view.View

/**
 * Moves a swiped row sideways by offset pixels; 0 puts it back in place.
 */
fun View.applySwipedState(offset: Int) {
    translationX = offset.toFloat()
}
