/*
 * Span that applies one typeface to both measurement and drawing, so text is laid out with the
 * same metrics it is drawn with.
 */
package app.ui.recycler

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(
    private val typeface: Typeface,
) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
