/*
 * Converts a page teaser between JSON fields and OnPageTeaser. readFrom fills nine nullable slots
 * from whichever known fields appear, in any order, and builds the teaser; writeTo emits the same
 * nine keys in list order. The nested "images" object goes through ImagesAdapter wrapped in
 * ObjectAdapter, which opens and closes that inner object itself.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.Images
import app.graphql.query.GetMobileHomeQuery.OnPageTeaser
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Reads and writes the fields of a page teaser. There are no begin or end object calls, so the
 * caller owns the enclosing object.
 */
object TileAdapter {
    /**
     * The indices in readFrom follow this order; for example, "cta" is 5 and "images" is 6.
     * Reordering the list without the cases mixes fields up.
     */
    val fieldNames = listOf(
        "id", "contentReferenceId", "titleSecondarySize", "titlePrimary", "titleSecondary", "cta", "images",
        "backgroundTheme", "theme",
    )

    fun readFrom(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnPageTeaser {
        var id: String? = null
        var contentReferenceId: String? = null
        var titleSecondarySize: String? = null
        var titlePrimary: String? = null
        var titleSecondary: String? = null
        var cta: String? = null
        var images: Images? = null
        var backgroundTheme: String? = null
        var theme: String? = null
        // Every field is optional. A missing key leaves its slot null, selectName skips an unknown
        // key, and a repeated key keeps the last value read.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contentReferenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> titleSecondarySize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> titlePrimary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> titleSecondary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unbuffered, because ImagesAdapter reads its fields once and never rewinds.
                6 -> images = ObjectAdapter(ImagesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                7 -> backgroundTheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> theme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must match the OnPageTeaser constructor.
        // Adding a field means changing fieldNames, the when, this call and writeTo.
        return OnPageTeaser(
            id,
            contentReferenceId,
            titleSecondarySize,
            titlePrimary,
            titleSecondary,
            cta,
            images,
            backgroundTheme,
            theme,
        )
    }

    /**
     * Writes names and values only. The caller must have begun the enclosing object and ends it
     * after this returns.
     */
    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnPageTeaser,
    ) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("contentReferenceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentReferenceId)
        writer.name("titleSecondarySize")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleSecondarySize)
        writer.name("titlePrimary")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titlePrimary)
        writer.name("titleSecondary")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleSecondary)
        writer.name("cta")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cta)
        writer.name("images")
        // A null images value writes "images": null rather than an empty object.
        ObjectAdapter(ImagesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("backgroundTheme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundTheme)
        writer.name("theme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.theme)
    }
}
