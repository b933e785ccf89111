/*
 * Rewrites the JSON in a request's extensions query parameter so its persistedQuery object carries
 * the current locale. The value is decoded to a JSON object, gains a headers entry holding
 * Accept-Language, and is encoded back into the URL before the request proceeds.
 */
package network.interceptor

import app.deeplink2.LocalePreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.Interceptor
import okhttp3.Response

class PersistedQueryInterceptor(private val localeProvider: LocalePreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()
        val initialUrl = initialRequest.url
        // Only the first extensions value is used, and a request without one passes through
        // unchanged; malformed JSON makes decodeFromString throw.
        val initialExtensions = initialUrl.queryParameterValues("extensions")
        return initialExtensions.firstOrNull()?.let { queryParamExtensions ->
            val jsonFormatter = Json.Default
            // Decode extensions into a Map
            var extensions = jsonFormatter
                .decodeFromString<JsonObject>(
                    queryParamExtensions,
                ).toMutableMap()
            // Without a persistedQuery entry the extensions are still re-encoded into the URL, but
            // no locale is added.
            val persistedQueryElement = extensions["persistedQuery"]
            // Add header locale to persisted query
            persistedQueryElement?.let {
                // jsonObject throws when persistedQuery is not a JSON object, and an existing
                // headers entry is replaced rather than merged.
                var headers = it.jsonObject.toMutableMap()
                headers["headers"] = JsonObject(
                    mapOf(
                        "Accept-Language" to JsonPrimitive(localeProvider.locale.toLanguageTag()),
                    )
                )

                extensions["persistedQuery"]  = JsonObject(headers)
            }
                // setQueryParameter replaces every existing extensions value with this single
                // re-encoded one.
                val newExtension = JsonObject(extensions)
                // Build the new URL with the encoded extensions
                val newUrl = initialUrl.newBuilder()
                    .setQueryParameter("extensions",
                        jsonFormatter.encodeToString<JsonObject>(
                            newExtension))
                    .build()
                // Rebuild the request with the new URL
                val request = initialRequest.newBuilder()
                    .url(newUrl)
                    .build()
                return chain.proceed(request)


        } ?: chain.proceed(initialRequest)
    }
}
