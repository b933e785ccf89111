/*
 * Reads a product-details product in four passes over the same buffered object. The first pass
 * picks out "__typename"; after a rewind each time, the ProductFields, ExtraProductFields and
 * ProductDetailsWarningFields fragments are then read. Writing merges them the other way: the
 * typename key, then each fragment's own keys, all into the one object.
 */
package app.content

import app.graphql.fragment.ExtraProductFieldsAdapter
import app.graphql.fragment.ProductDetailsWarningFieldsAdapter
import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetProductDetailsQuery.Product
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The product of a product-details child: "__typename" and three fragments, each read from the
 * start of the same object.
 */
object ProductFragmentsAdapter : Adapter<Product> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Product {
        var typename: String? = null
        // This pass only looks for "__typename". Every other field is skipped here and read by the
        // fragment adapters below.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each rewind goes back to the object's first field so the next fragment sees every field.
        // It relies on the buffered reader that ObjectAdapter(ProductFragmentsAdapter, true) in
        // ProductPageAdapter2 supplies.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val extraProductFields = ExtraProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val productDetailsWarningFields = ProductDetailsWarningFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing "__typename" makes typename!! throw.
        return Product(typename!!, productFields, extraProductFields, productDetailsWarningFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
        ExtraProductFieldsAdapter.toJson(writer, customScalarAdapters, value.extraProductFields)
        ProductDetailsWarningFieldsAdapter.toJson(writer, customScalarAdapters, value.productDetailsWarningFields)
    }
}
