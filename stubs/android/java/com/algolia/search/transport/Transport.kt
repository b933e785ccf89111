// Stand-in for the Algolia Kotlin client's transport (com.algolia:algoliasearch-client-kotlin), which the
// registry does not serve. It does the real work: it sends Algolia's REST calls as JSON over HTTP (ktor's client
// on OkHttp) to the configured hosts with the X-Algolia-Application-Id / X-Algolia-API-Key headers. A host that
// cannot be reached, times out or answers 5xx is marked unavailable and the next one is tried (unavailable hosts
// come last, the longest unavailable first); when none answers, UnreachableHostsException. A 4xx answer is the
// caller's fault and is thrown at once, as ktor's ClientRequestException.
package com.algolia.search.transport

import com.algolia.search.configuration.CallType
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.Credentials
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.exception.UnreachableHostsException
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.callContext
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.features.ServerResponseException
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** Per-call settings; the headers are added to the request. */
class RequestOptions {
    val headers: MutableMap<String, String> = mutableMapOf()
}

class Transport(private val configuration: ConfigurationSearch, private val credentials: Credentials) {

    private val readClient = HttpClient(
        OkHttpEngine(OkHttpClient.Builder().callTimeout(configuration.readTimeout, TimeUnit.MILLISECONDS).build()),
    ) { expectSuccess = true }

    /** Sends a read call (a search), POST with a JSON body, and returns the answer's text. */
    suspend fun read(path: String, body: String, requestOptions: RequestOptions?): String {
        // Unavailable hosts stay last until one of them answers again; the Algolia client resets a
        // host's state after a fixed span and raises the timeout on each retry of a host that
        // timed out.
        val hosts = configuration.hosts.filter { it.callType != CallType.Write }.sortedBy { failedAt[it] ?: 0L }
        val errors = mutableListOf<Throwable>()
        for (host in hosts) {
            try {
                val base = if ("://" in host.url) host.url.trimEnd('/') else "https://${host.url}"
                return readClient.post<String>(base + path) {
                    header("X-Algolia-Application-Id", credentials.applicationID.raw)
                    header("X-Algolia-API-Key", credentials.apiKey.raw)
                    requestOptions?.headers?.forEach { (name, value) -> header(name, value) }
                    this.body = TextContent(body, ContentType.Application.Json)
                }.also { host.mark(true) }
            } catch (e: IOException) {
                host.mark(false)
                errors += e
            } catch (e: ServerResponseException) {
                host.mark(false)
                errors += e
            }
        }
        throw UnreachableHostsException(errors)
    }

    /** When each unavailable host last failed. */
    private val failedAt = ConcurrentHashMap<RetryableHost, Long>()

    private fun RetryableHost.mark(answered: Boolean) {
        if (answered) failedAt.remove(this) else failedAt[this] = System.currentTimeMillis()
    }
}

/** ktor's client engine over OkHttp (ktor's own OkHttp engine is not served). */
@OptIn(InternalAPI::class)
private class OkHttpEngine(private val client: OkHttpClient) : HttpClientEngineBase("algolia-okhttp") {
    override val config = HttpClientEngineConfig()
    override val dispatcher = Dispatchers.IO

    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        val callContext = callContext()
        val request = Request.Builder().url(data.url.toString())
        mergeHeaders(data.headers, data.body) { name, value -> request.addHeader(name, value) }
        val content = data.body
        val bytes = if (content is OutgoingContent.ByteArrayContent) content.bytes() else null
        request.method(data.method.value, bytes?.toRequestBody(content.contentType?.toString()?.toMediaTypeOrNull()))
        val requestTime = GMTDate()
        return withContext(dispatcher) {
            client.newCall(request.build()).execute().use { response ->
                val headers = HeadersBuilder().apply { response.headers.forEach { (name, value) -> append(name, value) } }.build()
                HttpResponseData(
                    HttpStatusCode.fromValue(response.code), requestTime, headers, HttpProtocolVersion.HTTP_1_1,
                    ByteReadChannel(response.body?.bytes() ?: ByteArray(0)), callContext,
                )
            }
        }
    }
}
