/*
 * Maps a specification's label and value between JSON and ExtraProductFields.Specification.
 * fromJson fills each by its RESPONSE_NAMES index, and toJson writes both in that order. Either
 * field may be null or absent.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SpecificationAdapter : Adapter<ExtraProductFields.Specification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraProductFields.Specification {
        var _label: String? = null
        var _value: String? = null
        
        // Index 0 goes to label and index 1 to value; any other result ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return ExtraProductFields.Specification(
            label = _label,
            value = _value,
        )
    }

    /**
     * Writes only the two pairs; ExtraProductFieldsAdapter wraps this adapter in ObjectAdapter for
     * the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraProductFields.Specification) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("label", "value")
}
