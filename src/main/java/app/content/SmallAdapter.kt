/*
 * Reads and writes BackgroundImages, which holds only the "small" field as an untyped value.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.BackgroundImages
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SmallAdapter : Adapter<BackgroundImages> {
    val fieldNames = listOf("small")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BackgroundImages {
        // NullableAnyAdapter accepts any JSON value, so small can become a map, list, string,
        // number, boolean or null; a missing field also leaves null.
        var small: Any? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> small = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BackgroundImages(small)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BackgroundImages,
    ) {
        writer.name("small")
        // The value is written back as held, whatever JSON type it was read as.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.small)
    }
}
