/*
 * Calls innerTextField with the composer and dirty and 14, after filling those bits with 4 or 2
 * from H() when they are empty. Example: p3 16 with H false gives 18, and 18 and 91 is 18, so x()
 * runs instead if s() is true.
 */
package app.showcase.ui

object TextFieldInnerLambda : yr.n_2(3), xr.q_2 {
    override fun K(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val innerTextField = p1 as xr.p_2
        val composer = p2 as f1.h_2
        var dirty = (p3 as Number).toInt()
        if ((dirty and 14) == 0) {
            dirty = dirty or
                    (if (composer.H(innerTextField)) 4 else 2)
        }
        if ((dirty and 91) != 18 || !composer.s()) {
            innerTextField.q0(composer, dirty and 14)
        } else {
            composer.x()
        }
        return lr.p_2.a
    }
}
