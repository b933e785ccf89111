/*
 * TextView helpers for showing text struck through, under two spellings, and for turning HTML into
 * Compose text.
 */
package extensions

import android.graphics.Paint
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Shows the text struck through, as an original price next to a discounted one.
 */
fun TextView.setStrikeThroughText(text: String) {
    this.text = text
    // The flag is OR-ed in, so existing paint flags stay; nothing in this file ever clears it.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setStrikethroughText(text: String) = setStrikeThroughText(text)

/** The HTML markup of this string as styled Compose text. */
fun String.parseHtml(): AnnotatedString = AnnotatedString.fromHtml(this)
