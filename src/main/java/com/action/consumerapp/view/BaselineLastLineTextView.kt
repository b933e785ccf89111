/*
 * Text view that reports the baseline of its last line instead of its first, so multi-line text
 * aligns by its bottom line.
 */
package com.action.consumerapp.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BaselineLastLineTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    override fun getBaseline(): Int {
        val layout = layout ?: return super.getBaseline()
        // The first line's offset inside the view: super 40 with a first-line baseline of 30 gives
        // 10, and a last-line baseline of 90 then returns 100.
        val lastLineBaseline = super.getBaseline() - layout.getLineBaseline(0)
        return lastLineBaseline + layout.getLineBaseline(layout.lineCount - 1)
    }
}
