/*
 * Builds the OkHttp client for back-end calls, with fixed timeouts, the app's NetworkInterceptor,
 * the caller's interceptors in list order, an optional authenticator and an optional 2 MB disk
 * cache. OkHttp runs application interceptors before network interceptors, so NetworkInterceptor
 * is the one nearest the wire. An empty list adds nothing. A null authenticator or a null
 * directory leaves that feature off. Each call returns a new client that shares nothing with
 * earlier ones.
 */
package network

import app.network.NetworkInterceptor
import app.network.auth.ApiAuthenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

// Moved here from the companion of app.misc.FlowCollectKt (a library-copy grab-bag that does not
// compile), under the name and parameter names its callers (CatalogModule) use.
fun createHttpClient(
    interceptors: List<Interceptor>,
    authenticator: ApiAuthenticator?,
    cache: java.io.File?
): OkHttpClient {
    // Connect waits at most 10 seconds and each read at most 30 seconds.
    val builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)

    // Add network interceptor first
    builder.addNetworkInterceptor(NetworkInterceptor())

    // Add other interceptors
    interceptors.forEach { interceptor ->
        builder.addInterceptor(interceptor)
    }

    // Add authenticator when available
    authenticator?.let { builder.authenticator(it) }

    // Disk cache when a directory is given
    cache?.let {
        // 2 * 1024 * 1024 = 2,097,152 bytes of response cache.
        builder.cache(Cache(it, 2L * 1024 * 1024))
    }

    // build() fixes the configuration; to change it later, call newBuilder() on the result.
    return builder.build()
}
