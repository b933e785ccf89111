/*
 * Converts the product-details query's root object to and from JSON. fromJson walks its fields
 * until selectName reports the end of the object, and hands "contentPageByPath" to
 * ChildrenAdapter3 through a buffered, nullable ObjectAdapter. toJson writes that same single
 * field back.
 */
package app.content

import app.graphql.query.GetProductDetailsQuery.ContentPageByPath
import app.graphql.query.GetProductDetailsQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * This is the top-level data of the product-details query. A missing or null "contentPageByPath"
 * gives Data(null).
 */
object ContentPageByPathAdapter : Adapter<Data> {
    val fieldNames = listOf("contentPageByPath")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var contentPageByPath: ContentPageByPath? = null
        // selectName skips unknown fields and returns -1 at the end of the object, which ends the
        // loop. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Buffered because ChildrenAdapter3 rewinds the page to read its fragment.
                0 -> contentPageByPath = ObjectAdapter(ChildrenAdapter3, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(contentPageByPath)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("contentPageByPath")
        // A null page is written as a JSON null; the key is never left out.
        ObjectAdapter(ChildrenAdapter3, true).nullable().toJson(writer, customScalarAdapters, value.contentPageByPath)
    }
}
