/*
 * Converts a product-details content page found by path to and from JSON. The typename and
 * children are read in one pass. The reader is then rewound so that ProductSettingsFieldsAdapter
 * can read the same object again for its fragment fields. Writing emits the typename and children,
 * then lets the fragment adapter add its fields to the same object.
 */
package app.content

import app.graphql.fragment.ProductSettingsFieldsAdapter
import app.graphql.query.GetProductDetailsQuery.Child
import app.graphql.query.GetProductDetailsQuery.ContentPageByPath
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * The page found by path: "__typename", its children and the product settings fragment, all from
 * the same JSON object.
 */
object ChildrenAdapter3 : Adapter<ContentPageByPath> {
    /**
     * Unlike ChildrenAdapter, this also reads the typename, because the constructor requires one.
     */
    val fieldNames = listOf("__typename", "children")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ContentPageByPath {
        // The typename has no default. If "__typename" is missing, the !! below throws
        // NullPointerException.
        var typename: String? = null
        var children: List<Child?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each child is buffered because ProductDetailsUnionAdapter rewinds within it.
                1 -> children = ObjectAdapter(ProductDetailsUnionAdapter, true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object.
        reader.rewind()
        // rewind only works on a reader that can replay this object, and it must come after the
        // loop so the fragment starts from the object's first field.
        val productSettingsFields = ProductSettingsFieldsAdapter.fromJson(reader, customScalarAdapters)
        return ContentPageByPath(typename!!, children, productSettingsFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentPageByPath,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("children")
        ObjectAdapter(ProductDetailsUnionAdapter, true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.children)
        // The fragment's fields are written after children into the same object, with no separate
        // begin or end.
        ProductSettingsFieldsAdapter.toJson(writer, customScalarAdapters, value.productSettingsFields)
    }
}
