/*
 * Styles a TextView as a single link and forwards taps on it.
 */
package textviews

import android.graphics.Paint
import android.widget.TextView

/**
 * Shows the whole text underlined, as a link, and runs onClick when it is tapped.
 */
fun TextView.setOnLinkClickListener(onClick: () -> Unit) {
    // The OR adds underlining and keeps any paint flags that are already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    setOnClickListener { onClick() }
}
