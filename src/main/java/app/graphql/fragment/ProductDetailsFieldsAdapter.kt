/*
 * Maps the single dealLabel field between JSON and ProductDetailsFields. fromJson reads it at
 * index 0 of RESPONSE_NAMES, and toJson writes it back, nulls included.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductDetailsFieldsAdapter : Adapter<ProductDetailsFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetailsFields {
        var _dealLabel: String? = null
        
        // Any selectName result other than 0 ends the loop; if dealLabel never appears, the result
        // keeps null.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _dealLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return ProductDetailsFields(
            dealLabel = _dealLabel,
        )
    }

    /**
     * Writes only the field pair; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetailsFields) {
        writer.name("dealLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealLabel)
    }

    val RESPONSE_NAMES: List<String> = listOf("dealLabel")
}
