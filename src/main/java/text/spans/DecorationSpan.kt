/*
 * Sets fixed underline and strike-through flags on the paint whenever the text is drawn.
 */
package text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * A span for underlining/striking text.
 */
class DecorationSpan(private val underlined: Boolean, private val strikeThrough: Boolean) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        // Assigned outright, so false clears underlining an earlier span set on this paint.
        textPaint.isUnderlineText = underlined
        textPaint.isStrikeThruText = strikeThrough
    }
}
