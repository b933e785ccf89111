/*
 * Sets a typeface span over one substring of a TextView's text.
 */
package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import app.ui.recycler.TypefaceSpan

/**
 * Sets part of the text in the given font, at its first occurrence; nothing changes when the text
 * does not contain it.
 */
fun TextView.applyFontToPart(part: String, @FontRes fontRes: Int) {
    // A null text leaves the view untouched.
    val fullText = text?.toString() ?: return
    val start = fullText.indexOf(part)
    // The search is case-sensitive, so "sale" does not match "Sale".
    if (part.isEmpty() || start < 0) return
    val typeface = ResourcesCompat.getFont(context, fontRes) ?: return
    // Built from text, not fullText, so spans already on the text are kept.
    val spannable = SpannableString(text)
    spannable.setSpan(TypefaceSpan(typeface), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
