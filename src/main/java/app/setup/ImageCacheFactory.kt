/*
 * Returns a factory; each call builds a new Coil disk cache under cacheDir/coil_image_cache,
 * capped at 30 MiB (31,457,280 bytes).
 */
package app.setup

import com.action.consumerapp.ActionApplication

fun ImageCacheFactory(application: ActionApplication): () -> Any? = {
    coil.disk.DiskCache.Builder().apply {
        val diskCache = application.cacheDir.resolve("coil_image_cache")
        directory(diskCache)
        maxSizePercent(0.0)
        maxSizeBytes(30 * 1024 * 1024L)
    }.build()
}
