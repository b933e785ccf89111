package ui.focus

import app.theme.ColorPalette
import e1.q_2
import q0.t_2
import q1.g_2
import q1.h_2
import s0.l_2
import s0.m_2

object ClickModifiers {

    fun clickable(
        modifier: h_2,
        onClick: () -> Unit
    ): h_2 {

        return g_2.b(modifier) { p0: h_2, p1: f1.h_2, p2: Int ->
            androidx.activity.p_2.c(p2, p0, "\$this\$composed", p1, -1499958091)

            // m_2 is created only when f() returns the empty marker. It is then stored with B, so
            // later calls reuse the same instance.
            p1.e(-492369756)
            var state = p1.f()
            if (state === f1.h_2.a_2.a) {
                state = m_2()
                p1.B(state)
            }
            p1.F()

            // Clicks run onClick, and the indication uses ColorPalette.rippleColor.
            val result = t_2.c(
                p0,
                state as l_2,
                q_2.a(0.0f, ColorPalette.rippleColor, p1, 384, 3),
                false,
                null,
                onClick,
                28
            )
            p1.F()
            result
        }
    }
}
