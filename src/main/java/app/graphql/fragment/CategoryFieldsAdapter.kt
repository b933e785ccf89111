/*
 * Reads and writes CategoryFields as JSON fields. fromJson gathers id, name, image and
 * backgroundColor by their RESPONSE_NAMES index, and toJson emits them in the same order. Only id
 * must be present; the other three stay null when they are absent or null in the JSON.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryFieldsAdapter : Adapter<CategoryFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryFields {
        var _id: String? = null
        var _name: String? = null
        var _image: Any? = null
        var _backgroundColor: String? = null
        
        // selectName's index picks the matching branch. For example, "image" is index 2 and is
        // read through NullableAnyAdapter. Any result outside 0..3 ends the loop, so the list and
        // the branches must stay in step.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _image = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // `_id!!` throws when the response carried no id.
        return CategoryFields(
            id = _id!!,
            name = _name,
            image = _image,
            backgroundColor = _backgroundColor,
        )
    }

    /**
     * Writes fields only, without beginObject or endObject, so the caller owns the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryFields) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("image")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("backgroundColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "backgroundColor")
}
