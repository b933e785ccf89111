/*
 * Adds a fixed set of client headers to every request: the current locale as an Accept-Language
 * tag, the API and app versions given at construction, and constant client-type and OS markers.
 */
package network.interceptor

import app.deeplink2.LocalePreferences
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(
    private val apiVersion: Int,
    private val appVersionName: String,
    private val localeProvider: LocalePreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The locale is read on every call, so a locale change applies from the next request.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader(
                    "Accept-Language",
                    localeProvider.locale.toLanguageTag()
                )
                .addHeader("api-version", apiVersion.toString())
                .addHeader("x-client-type", "app")
                .addHeader("x-client-app-type", "consumer")
                .addHeader("x-client-os", "Android")
                .addHeader("x-client-version", appVersionName)
                .build()
        )
    }
}
