/*
 * View helpers for list rows built in code and for click handlers written as lambdas.
 */
package extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives a view made in code the layout of a full-width list row, with margins that can be set.
 */
fun <T : View> T.applyLayoutDefaults(): T {
    // The row fills the full width and wraps its content in height; the view is returned so calls
    // can be chained.
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return this
}

fun View.setClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}
