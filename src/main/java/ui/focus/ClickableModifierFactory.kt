/*
 * Builds a modifier from p0. It keeps one m_2 in the current slot and creates it only when the
 * slot holds the empty sentinel. It then passes that instance, together with onClick, to t_2.c.
 */
package ui.focus

import q0.t_2
import q1.h_2
import s0.l_2
import s0.m_2
import xr.q_2

internal class ClickableModifierFactory(
    private val onClick: () -> Unit
) : q_2<h_2, f1.h_2, Int, h_2> {

    override fun K(
        p0: h_2,
        p1: f1.h_2,
        p2: Int
    ): h_2 {
        androidx.activity.p_2.c(p2, p0, "\$this\$composed", p1, 1292129292)

        p1.e(-492369756)
        var state = p1.f()
        if (state === f1.h_2.a_2.a) {
            state = m_2()
            p1.B(state)
        }
        p1.F()

        val modifier = t_2.c(p0, state as l_2, null, false, null, onClick, 28)
        p1.F()
        return modifier
    }
}
