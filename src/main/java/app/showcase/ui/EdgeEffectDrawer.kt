/*
 * Draws a line edgeLength wide with the given brush at the start of a text selection, passing
 * startProgress to N0 after the width. L0() runs on every call; when startProgress is 0, nothing
 * else happens.
 */
package app.showcase.ui

class EdgeEffectDrawer(
    @JvmField val progressAnimatable: p0.b_2<Float, p0.k_2>,
    @JvmField val density: x2.o_2,
    @JvmField val textLayoutResult: x2.w_2,
    @JvmField val highlightProvider: a1.o2_2,
    @JvmField val brush: v1.n_2
) : yr.n_2(1),
    xr.l_2 {
    override fun invoke(p1: Any?): Any {
        val drawScope = p1 as x1.c_2
        drawScope.L0()
        val startProgress =
            ei.w_2.n(
                progressAnimatable.c().toFloat(),
                0.0f,
                1.0f
            )
        if (startProgress != 0.0f) {
            r2.w_2.c
            val startSelection =
                density.b((textLayoutResult.b_5 shr 32).toInt())
            val layoutResult = highlightProvider.c()?.a
            val startHighlight = if (layoutResult != null) {
                layoutResult.c(startSelection)
            } else {
                u1.d_2(0.0f, 0.0f, 0.0f, 0.0f)
            }
            val edgeLength = drawScope.i0(a1.m1_2.a)
            val halfEdge = edgeLength / 2
            // keep the line inside the drawing bounds
            var centerX = startHighlight.a + halfEdge
            val maxX = u1.f.d(drawScope.g()) - halfEdge
            // Example: with u1.f.d(drawScope.g()) of 1000, edgeLength 4 and a highlight left of
            // 999, centerX 1001 is capped to 998.
            if (centerX > maxX) {
                centerX = maxX
            }
            val start = ei.w_2.i(centerX, startHighlight.b)
            val end = ei.w_2.i(centerX, startHighlight.d)
            x1.e_2.N0(drawScope, brush, start, end, edgeLength, startProgress, 432)
        }
        return lr.p_2.a
    }
}
