package app.setup

import com.action.consumerapp.ActionApplication

fun ImageCacheFactory(application: ActionApplication): () -> Any? = {
    q6.a_2.a_3().apply {
        val diskCache = application.cacheDir.resolve("coil_image_cache")
        a = ft.y_2.a_2.b(diskCache)
        c = 0.0
        // The L suffix keeps this a Long; 30 * 1024 * 1024 is 31,457,280.
        f = 30 * 1024 * 1024L
    }.a()
}
