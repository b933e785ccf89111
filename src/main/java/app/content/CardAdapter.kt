/*
 * Reads and writes a facility banner's six nullable string fields with Apollo's JSON reader and
 * writer. readFrom accepts the fields in any order and leaves the loop at the first result outside
 * the known indices. writeTo emits every field in the fixed list order.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.OnFacilityBanner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the fields of a facility banner. There are no begin or end object calls, so the
 * caller owns the enclosing object.
 */
object CardAdapter {
    /**
     * Each name's index here is the branch number readFrom switches on, so this list and the when
     * must change together.
     */
    val fieldNames = listOf("id", "trackingType", "title", "href", "backgroundColor", "imageUrl")

    fun readFrom(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnFacilityBanner {
        // Every field starts as null, so a field absent from the JSON stays null in the banner.
        var id: String? = null
        var trackingType: String? = null
        var title: String? = null
        var href: String? = null
        var backgroundColor: String? = null
        var imageUrl: String? = null
        while (true) {
            // Any selectName result other than 0 to 5 ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> trackingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        return OnFacilityBanner(id, trackingType, title, href, backgroundColor, imageUrl)
    }

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFacilityBanner,
    ) {
        // Null values still go through the adapter, so every key appears in the output.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("trackingType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingType)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("href")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
        writer.name("backgroundColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
}
