/*
 * Converts the home content page to and from JSON, handing each child section to
 * HomeSectionAdapter.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.Child
import app.graphql.query.GetMobileHomeQuery.ContentPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * The home content page holds only its children. The list and each child may be null.
 */
object ChildrenAdapter : Adapter<ContentPage> {
    /**
     * Only one field is known, and its index 0 matches the single branch below.
     */
    val fieldNames = listOf("children")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ContentPage {
        // Stays null when "children" is absent.
        var children: List<Child?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Each child is buffered because HomeSectionAdapter rewinds once per section type.
                0 -> children = ObjectAdapter(HomeSectionAdapter, true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContentPage(children)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentPage,
    ) {
        writer.name("children")
        // Writing uses the same adapter chain as reading, so a null list and null entries in the
        // list both round-trip.
        ObjectAdapter(HomeSectionAdapter, true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.children)
    }
}
