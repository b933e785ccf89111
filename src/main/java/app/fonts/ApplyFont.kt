package app.fonts

import android.widget.TextView
import androidx.annotation.FontRes
import app.ui.applyFontToPart

/** Sets part of the text view's text in the given font; see applyFontToPart. */
fun applyFont(textView: TextView, part: String, @FontRes fontRes: Int) = textView.applyFontToPart(part, fontRes)
