/*
 * Pipeline step that runs only when a download progress listener is stored in the request
 * attributes. It rebuilds the call so its body reports progress, then proceeds with the
 * replacement.
 */
package ktor

import a2.b_2
import androidx.compose.ui.platform.h0_2
import gq.a_2
import rq.c_2
import zq.f

internal val BodyProgressCollectLambda: suspend f<c_2, a_2>.(c_2) -> Unit = {
    val progress = context.b().attributes.e(ProgressListenerKeys.downloadProgressListenerKey)

    if (progress != null) {
        val content = context.c().c()
        val callContext = context.l()
        // When the Content-Length header is absent, a null length is passed on.
        val contentLength = context.c().a().a("Content-Length")

        // Replaces the call with one whose body reports download progress
        val observableCall = h0_2.C(
            context,
            b_2.v(content, callContext, contentLength?.toLong(), progress)
        )

        // Both context fields are swapped before v0 runs, so later steps see the replaced call.
        context.v = observableCall.c()
        context.u = observableCall.b()

        v0(context.c())
    }
}
