/*
 * Holds redirectStatuses, a set of two r_2 values that the redirect lambda matches against request
 * methods. isRedirect is true when a status's a value equals that of any of five listed t_2
 * constants.
 */
package ktor

import tq.r_2
import tq.t_2

internal object RedirectStatusCodes {
    val redirectStatuses: Set<r_2>

    init {
        val arr = arrayOf(r_2.b, r_2.e)

        this.redirectStatuses = setOf(*arr)
    }

    @JvmStatic
    fun isRedirect(status: t_2): Boolean {
        val value = status.a

        return value == t_2.c.a
                || value == t_2.d.a
                || value == t_2.f.a
                || value == t_2.g.a
                || value == t_2.e.a
    }
}
