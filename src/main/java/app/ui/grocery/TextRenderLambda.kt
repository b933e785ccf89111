/*
 * Holds a label and an Int, and when invoked with a composer passes the Int, with its lowest bit
 * set, and the label to x_2.i.
 */
package app.ui.grocery

import f1.h_2
import app.ui2.x_2
import xr.p_2
import yr.n_2

class TextRenderLambda(
    @JvmField val label: String,
    @JvmField val changed: Int
) : n_2<lr.p_2>(2), p_2<h_2, Int, lr.p_2> {

    override fun q0(composer: h_2, ignored: Int): lr.p_2 {
        val text = label
        x_2.i(changed or 1, composer, text)
        return lr.p_2.a
    }
}
