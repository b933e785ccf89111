/*
 * Logs responses that are successful overall but whose network response was 304, meaning OkHttp
 * revalidated a cached entry and served the body from cache.
 */
package network.interceptor

import timber.log.Timber
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

internal class NotModifiedLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful && response.networkResponse != null && response.networkResponse?.code == HttpURLConnection.HTTP_NOT_MODIFIED){
            Timber.i("<-- ${response.networkResponse?.code} ${response.networkResponse?.message}")
        }
        return response
    }

}
