package text.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that adds the given skew to the horizontal skew of the text.
 */
class SkewSpan(private val skew: Float) : MetricAffectingSpan() {
    /**
     * Adds to the existing skew rather than replacing it, so overlapping SkewSpans stack.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSkewX = textPaint.textSkewX + skew
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSkewX = textPaint.textSkewX + skew
    }
}
