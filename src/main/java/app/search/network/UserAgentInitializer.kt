/*
 * Sets the User-Agent header on the given request options, replacing any earlier value. The header
 * names the library version and SDK level, followed by an ISTelemetry block built from the shared
 * telemetry components.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.search.network

import app.search.network.RequestOptions
import com.algolia.instantsearch.telemetry.Component
import com.algolia.instantsearch.telemetry.Telemetry
import io.ktor.util.encodeBase64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.serialization.protobuf.ProtoBuf

public object UserAgentInitializer : Function1<RequestOptions, Unit> {

    public override fun invoke(options: RequestOptions) {
        buildString {
            // The OS label follows the version with no separator, so the text reads
            // "(2.11.4)Android (33)".
            append("; InstantSearchAndroid (2.11.4)" + AndroidVersion.osVersion)
            append("ISTelemetry(")
            // Telemetry schema: protobuf-encoded, gzip-compressed, then base64-encoded
            val components = Telemetry.shared.components.map { (key, value) ->
                Component(key, value.params, value.isDummy)
            }
            val bytes = ProtoBuf.encodeToByteArray(sf.d_2.serializer(), sf.d_2(components))
            val compressed = ByteArrayOutputStream().use { bos ->
                GZIPOutputStream(bos).buffered().use { it.write(bytes) }
                // This read happens only after the inner use closes the gzip stream, so the gzip
                // trailer is already written.
                bos.toByteArray()
            }
            append(compressed.encodeBase64())
            append(")")
            append("; ")
        }.also { options.headers["User-Agent"] = it }
    }
}
