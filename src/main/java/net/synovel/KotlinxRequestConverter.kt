/*
 * Retrofit request converter that passes each outgoing value, its serializer and the fixed content
 * type to the shared format to build the body.
 */
package net.synovel

import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class KotlinxRequestConverter<T>(
    private val contentType: MediaType,
    private val kSerializer: KSerializer<T>,
    private val format: SerializationFormat,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody =
        format.toRequestBody(contentType, kSerializer, value)
}
