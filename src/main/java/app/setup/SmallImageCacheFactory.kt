package app.setup

import com.action.consumerapp.ActionApplication

/**
 * Returns a lambda, so the builder runs on each invocation, not here.
 */
fun SmallImageCacheFactory(application: ActionApplication): () -> Any? = {
    w6.b_2.a_2(application).apply {
        b = 0.0
        c = 10 * 1024 * 1024
    }.a()
}
