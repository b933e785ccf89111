/*
 * Returns the call unchanged when feature.b() is true and the request method is not in
 * redirectStatuses; otherwise it hands client, call and feature.a() to d0_2.a_2.c.
 */
package ktor

import gq.a_2
import ktor.d0_2
import ktor.q0_2
import qq.d_2

internal fun HttpRedirectInstallLambda(feature: d0_2): suspend q0_2.(a_2, d_2) -> a_2 = { call, client ->
    if (feature.b() && !RedirectStatusCodes.redirectStatuses.contains(call.b().method)) {
        call
    } else {
        d0_2.a_2.c(this, client, call, feature.a())
    }
}
