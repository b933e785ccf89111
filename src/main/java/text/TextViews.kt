package text

import android.widget.TextView
import androidx.annotation.FontRes
import app.ui.applyFontToPart
import textviews.setOnLinkClickListener

/** Sets part of the text in the given (bold) font; see applyFontToPart. */
fun TextView.makeTextBold(part: String, @FontRes fontRes: Int) = applyFontToPart(part, fontRes)

/** The whole text acts as a link; see setOnLinkClickListener. */
fun TextView.setLinkClickListener(onClick: () -> Unit) = setOnLinkClickListener(onClick)
