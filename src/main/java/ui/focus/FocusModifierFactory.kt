/*
 * Builds a modifier tied to a g_2 target made from items and onSelected. The target is stored in
 * the map of the value read through z0_2.c_4, under its own id d. Its b is updated in the callback
 * given to a2.c_2.q.
 */
package ui.focus

import androidx.compose.ui.platform.z0_2
import app.measurement.api.c0_2
import q1.h_2
import r1.c_2
import r1.g_2
import r1.i_2
import xr.q_2

internal class FocusModifierFactory(
    private val items: List<i_2>,
    private val onSelected: (String) -> Unit
) : q_2<h_2, f1.h_2, Int, h_2> {

    override fun K(
        p0: h_2,
        p1: f1.h_2,
        p2: Int
    ): h_2 {
        androidx.activity.p_2.c(p2, p0, "\$this\$composed", p1, 241272596)

        val handler = p1.z(z0_2.b_5) as c_2?

        val target = g_2(items, onSelected)

        val id = target.d

        val handlerAware = p1.z(z0_2.c_4) as r1.h_2

        handlerAware.a[id] = target

        val modifier = t1.b_2.a(
            a2.c_2.q(p0) {
                target.b = c0_2.s(it)
            }
        ) {
            // handler is read as nullable, so events are ignored when none is present. Otherwise,
            // when it.d() is true the target goes to a, and when it is false it goes to b.
            if (handler != null) {

                if (it.d()) {
                    handler.a(target)
                } else {
                    handler.b(target)
                }
            }
        }
        p1.F()
        return modifier
    }
}
