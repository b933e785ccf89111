/*
 * Reads and writes the home query's top-level data, handing the content page to ChildrenAdapter.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.ContentPage
import app.graphql.query.GetMobileHomeQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * This is the top-level data of the home-page query. A missing or null "contentPage" gives
 * Data(null).
 */
object ContentPageAdapter4 : Adapter<Data> {
    val fieldNames = listOf("contentPage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var contentPage: ContentPage? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The page is read unbuffered (false). Buffering happens one level down, for each
                // child.
                0 -> contentPage = ObjectAdapter(ChildrenAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(contentPage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("contentPage")
        // The key is always written, as a JSON null when contentPage is null.
        ObjectAdapter(ChildrenAdapter, false).nullable().toJson(writer, customScalarAdapters, value.contentPage)
    }
}
