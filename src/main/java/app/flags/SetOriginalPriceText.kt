package app.flags

import android.widget.TextView
import extensions.setStrikeThroughText

/** Shows the original price struck through; see setStrikeThroughText. */
fun TextView.setOriginalPriceText(text: String) = setStrikeThroughText(text)
