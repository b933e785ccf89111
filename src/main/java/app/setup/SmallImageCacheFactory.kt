/*
 * Returns a factory; each call builds a new Coil memory cache capped at 10 MiB (10,485,760 bytes).
 */
package app.setup

import com.action.consumerapp.ActionApplication

fun SmallImageCacheFactory(application: ActionApplication): () -> Any? = {
    coil.memory.MemoryCache.Builder(application).apply {
        maxSizePercent(0.0)
        maxSizeBytes(10 * 1024 * 1024)
    }.build()
}
