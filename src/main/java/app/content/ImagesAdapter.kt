/*
 * Maps the teaser "images" object to Images and back. The ObjectAdapter in TileAdapter opens and
 * closes the object around these calls.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.Images
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The images of a page teaser: only the mobile image, which may be absent or null.
 */
object ImagesAdapter : Adapter<Images> {
    val fieldNames = listOf("mobile")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Images {
        var mobile: String? = null
        // Fields other than "mobile" are skipped. With none present, mobile stays null and
        // Images(null) results.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Images(mobile)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Images,
    ) {
        writer.name("mobile")
        // The "mobile" key is always written, as null when absent, so a round trip turns a missing
        // key into an explicit null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
    }
}
