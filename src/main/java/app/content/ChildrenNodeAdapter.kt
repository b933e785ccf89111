/*
 * Builds a ContentPage from its __typename, its children list and the ProductSettingsFields
 * fragment, all taken from one JSON object. fromJson reads its own two fields first, then rewinds
 * to read the fragment from the start of the same object. toJson writes the fragment's fields
 * right after "children", flat in that object.
 */
package app.content

import app.graphql.fragment.ProductSettingsFieldsAdapter
import app.graphql.query.GetProductDetailsByEanQuery.Child
import app.graphql.query.GetProductDetailsByEanQuery.ContentPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ChildrenNodeAdapter : Adapter<ContentPage> {
    val fieldNames = listOf("__typename", "children")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ContentPage {
        var typename: String? = null
        // Null when "children" is absent or JSON null. Entries may be null too, and each one is
        // buffered before ProductDetailsFragmentAdapter reads it.
        var children: List<Child?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    children =
                        ObjectAdapter(ProductDetailsFragmentAdapter, true)
                            .nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Rewinding lets the fragment adapter see every field again, including those already
        // consumed by the loop. Without it, the fragment read would start where the loop stopped.
        reader.rewind()
        val productSettingsFields = ProductSettingsFieldsAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename never appeared in the object.
        return ContentPage(typename!!, children, productSettingsFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentPage,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("children")
        ObjectAdapter(ProductDetailsFragmentAdapter, true)
            .nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.children)
        ProductSettingsFieldsAdapter.toJson(writer, customScalarAdapters, value.productSettingsFields)
    }
}
