/*
 * Retrofit response converter that decodes each response body into T by handing it and the
 * serializer to the shared format.
 */
package net.synovel

import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter

internal class KotlinxResponseConverter<T>(
    private val kSerializer: KSerializer<T>,
    private val format: SerializationFormat,
    ) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = format.fromResponseBody(kSerializer, value)
}
