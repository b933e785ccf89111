package statusbar

import app.measurement.api.c0_2
import v1.u_2
import w1.d_2

internal object StatusBarScrim {
    /**
     * Built once; darkenTransform passes it with each color's value to c0_2.A.
     */
    private val scrimColor = c0_2.c(0.0f, 0.0f, 0.0f, 0.3f, d_2.c)

    val darkenTransform: (u_2) -> u_2 = { color -> u_2(c0_2.A(scrimColor, color.a)) }
}
