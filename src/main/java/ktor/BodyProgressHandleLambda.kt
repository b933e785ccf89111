/*
 * When an upload progress listener is in the request attributes, builds b_2 from the body and
 * proceeds with it instead.
 */
package ktor

import hq.b_2
import qq.d_2
import vq.a_2
import zq.f

internal val BodyProgressHandleLambda: suspend f<Any, d_2>.(Any) -> Unit = { body ->
    val progress = context.f.e(ProgressListenerKeys.uploadProgressListenerKey)

    if (progress != null) {
        val newBody = b_2(body as a_2, context.e, progress)

        v0(newBody)
    }
}
