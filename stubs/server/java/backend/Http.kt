// Stand-in for the app's back end (see BackendServer): the small HTTP and JSON helpers its parts share.
package backend

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import java.math.BigDecimal
import java.net.URLDecoder

/** JSON text to plain values: Map, List, String, Long, Double, Boolean, null. */
fun parseJson(text: String): Any? = Json.parseToJsonElement(text).toPlain()

fun JsonElement.toPlain(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> entries.associate { (k, v) -> k to v.toPlain() }
    is JsonArray -> map { it.toPlain() }
    is JsonPrimitive -> when {
        isString -> content
        booleanOrNull != null -> booleanOrNull
        longOrNull != null -> longOrNull
        else -> content.toDouble()
    }
}

fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is Map<*, *> -> JsonObject(entries.associate { (k, v) -> k.toString() to v.toJson() })
    is Iterable<*> -> JsonArray(map { it.toJson() })
    is String -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is BigDecimal -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Map<String, Any?> = (this as? Map<String, Any?>) ?: emptyMap()

@Suppress("UNCHECKED_CAST")
fun Any?.list(): List<Any?> = (this as? List<Any?>) ?: emptyList()

fun Map<String, Any?>.str(key: String): String? = this[key]?.toString()
fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt() ?: (this[key] as? String)?.toIntOrNull()
fun Map<String, Any?>.num(key: String): Double? = (this[key] as? Number)?.toDouble() ?: (this[key] as? String)?.toDoubleOrNull()
fun Map<String, Any?>.bool(key: String): Boolean = this[key] == true || this[key] == "true"

/** A money amount as the app's BigDecimalSerializer reads it: a plain decimal string. */
fun money(value: Double?): String? = value?.let { BigDecimal.valueOf(it).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() }

/** An answer other than 2xx; [code] goes into the app's error body shape (errors[].notificationCode). */
class ApiError(val status: Int, val code: String?, message: String = code ?: "error") : Exception(message)

/** "a=b&c=d" to a map of decoded values (the last of a repeated name wins). */
fun parseQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val key = if (i < 0) it else it.substring(0, i)
        val value = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

/** One request, as the handlers see it. */
class Call(val exchange: HttpExchange, val base: String) {
    val method: String = exchange.requestMethod.uppercase()
    /** The decoded path below the API's base path, split at '/'. */
    val segments: List<String> = exchange.requestURI.rawPath.removePrefix(base).split('/')
        .filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
    val query: Map<String, String> = parseQuery(exchange.requestURI.rawQuery)
    val bodyText: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }
    val body: Map<String, Any?> by lazy { if (bodyText.isBlank()) emptyMap() else parseJson(bodyText).obj() }
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    /** Scheme and authority this request came to, for the absolute URLs in answers. */
    val origin: String get() = "http://" + (header("Host") ?: "127.0.0.1:${exchange.localAddress.port}")
    /** Locale tag of the request, lower case ("nl-nl"). */
    val locale: String get() = (header("Accept-Language") ?: "nl-NL").substringBefore(',').substringBefore(';').trim().lowercase()
    fun field(name: String): String = body.str(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "V-FIELD-REQUIRED", "$name is required")

    fun route(method: String, vararg path: String): Boolean =
        this.method == method && segments.size == path.size && path.indices.all { path[it] == "*" || path[it] == segments[it] }
}

fun HttpExchange.send(status: Int, body: Any?, contentType: String = "application/json; charset=utf-8") {
    if (body == null) {
        sendResponseHeaders(status, -1)
    } else {
        val bytes = if (body is ByteArray) body else body.toJson().toString().toByteArray()
        responseHeaders.set("Content-Type", contentType)
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
    close()
}
