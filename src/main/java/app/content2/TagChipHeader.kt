/*
 * Emits one layout node for a tag chip header through a fixed sequence of calls on the h_2 passed
 * as the first argument, reading the second argument as an Int of flag bits. Unless the call is
 * skipped, it gets a measure policy from t0.q_2.a and looks up values under the LocalDensity,
 * LocalLayoutDirection and LocalViewConfiguration keys. It then creates or reuses the node and
 * hands each value to yr.k_2.r, each under its own l2.f.a_2 key.
 */
package app.content2

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import f1.h_2
import te.TagItem

class TagChipHeader(
    private val chipState: q1.h_2,
    private val tag: TagItem,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as h_2
        val flagsBits = (arg2 as Number).toInt()
        // Only bits 1, 2 and 8 count: flags 2 gives 2 and allows the skip, while flags 3 gives 3
        // and does not. Because && stops early, s() is called only when the bits match.
        val canSkip = (flagsBits and 11) == 2 && composer.s()
        if (canSkip) {
            composer.x()
            return Unit
        }
        // Column layout written out: measure policy, composition locals, then the layout node.
        composer.e(-483455358)
        val measurePolicy = t0.q_2.a(t0.d_2.c, q1.a_2.a_3.l, composer)
        composer.e(-1323940314)
        val density = composer.z(LocalDensity) as f3.b_2
        val layoutDirection = composer.z(LocalLayoutDirection) as f3.j
        val viewConfig = composer.z(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = l2.f.a_2.b_5
        val skippable = a0.i_2.f(chipState)
        // The node is built only when u() returns an f1.d_2; anything else ends in ok.a_2.x() and
        // a NullPointerException.
        if (composer.u() !is f1.d_2) {
            ok.a_2.x()
            throw NullPointerException()
        }
        composer.r()
        // l() picks between v(nodeFactory) and A(); either path runs between r() and t(), and the
        // three yr.k_2.r writes come after t().
        if (composer.l()) {
            composer.v(nodeFactory)
        } else {
            composer.A()
        }
        composer.t()
        yr.k_2.r(composer, measurePolicy, l2.f.a_2.e_4)
        yr.k_2.r(composer, density, l2.f.a_2.d_4)
        yr.k_2.r(composer, layoutDirection, l2.f.a_2.f_3)
        fb.j0_2.a(
            0,
            skippable,
            androidx.activity.p_2.a(composer, viewConfig, l2.f.a_2.g, composer),
            composer,
            2058660585,
            -1163856341,
        )
        // The column content cannot be rendered and always fails here.
        throw NullPointerException()
    }
}
