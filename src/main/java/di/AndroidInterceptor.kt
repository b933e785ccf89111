/*
 * Checks connectivity before each OkHttp request and aborts the request with an IOException when
 * no network is active.
 */
package di

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Added to every HTTP client (CatalogModule): a request made while the device has no network
 * fails at once with an IOException, which the clients report as a failed call.
 */
class AndroidInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // When the ConnectivityManager service is unavailable, the check is skipped and the
        // request goes out.
        if (connectivityManager != null && connectivityManager.activeNetwork == null) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
