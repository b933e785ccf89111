/*
 * Takes a composer and an Int of flags; it calls x() only when flags and 11 equal 2 and s() is
 * true.
 */
package app.showcase.ui

object PreviewBackgroundLambda : yr.n_2(2), xr.p_2 {
    override fun q0(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as f1.h_2
        val dirty = (p2 as Number).toInt()
        if ((dirty and 11) == 2 && composer.s()) {
            composer.x()
        }
        return lr.p_2.a
    }
}
