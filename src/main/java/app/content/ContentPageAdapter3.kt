/*
 * Maps the productByEan object to ProductByEan: its __typename and optional contentPage, plus the
 * ProductFields, ExtraProductFields and ProductDetailsWarningFields fragments, all read from the
 * same JSON object. fromJson reads the two own fields first, then rewinds before each fragment so
 * each one scans the object from its start. toJson writes the own fields and then each fragment's
 * fields into one flat object. The reader must allow rewinding, which ProductByEanAdapter arranges
 * by wrapping this adapter with buffering.
 */
package app.content

import app.graphql.fragment.ExtraProductFieldsAdapter
import app.graphql.fragment.ProductDetailsWarningFieldsAdapter
import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetProductDetailsByEanQuery.ContentPage
import app.graphql.query.GetProductDetailsByEanQuery.ProductByEan
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ContentPageAdapter3 : Adapter<ProductByEan> {
    val fieldNames = listOf("__typename", "contentPage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductByEan {
        var typename: String? = null
        var contentPage: ContentPage? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // contentPage is buffered so that ChildrenNodeAdapter can rewind inside it, and a
                // JSON null gives null.
                1 -> contentPage = ObjectAdapter(ChildrenNodeAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment read gets its own rewind, so it starts at the first field of the object
        // rather than where the previous read stopped.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val extraProductFields = ExtraProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val productDetailsWarningFields = ProductDetailsWarningFieldsAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, and its absence throws here.
        return ProductByEan(typename!!, contentPage, productFields, extraProductFields, productDetailsWarningFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductByEan,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("contentPage")
        ObjectAdapter(ChildrenNodeAdapter, true).nullable().toJson(writer, customScalarAdapters, value.contentPage)
        ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
        ExtraProductFieldsAdapter.toJson(writer, customScalarAdapters, value.extraProductFields)
        ProductDetailsWarningFieldsAdapter.toJson(writer, customScalarAdapters, value.productDetailsWarningFields)
    }
}
