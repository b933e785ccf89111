package app.text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.misc.o3_2
import u1.f
import v1.k0_2

class ShaderTextStyle(
    val brushFactory: k0_2,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    var brush: f? = null

    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored.
        textPaint?.run {
            // With no brush assigned, the paint keeps whatever shader it already had.
            brush?.let {
                shader = brushFactory.b(it.a)
            }
            // Qualified so the span's alpha is used, not the paint's own alpha property
            o3_2.l(this, this@ShaderTextStyle.alpha)
        }
    }
}
