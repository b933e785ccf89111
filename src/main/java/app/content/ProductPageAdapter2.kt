/*
 * Reads the product-details member of a page in two passes over the enclosing object. The first
 * pass collects "__typename" and the nullable product; the second rewinds and lets
 * ProductDetailsFieldsAdapter read its fragment from the same fields. writeTo emits the typename,
 * then the product as a nested object, then the fragment's keys beside them.
 */
package app.content

import app.graphql.fragment.ProductDetailsFieldsAdapter
import app.graphql.query.GetProductDetailsQuery.OnProductDetails
import app.graphql.query.GetProductDetailsQuery.Product
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Reads and writes the fields of a product-details child: "__typename", its optional product and
 * the product-details fragment. The caller owns the enclosing object and hands in a reader that
 * can rewind.
 */
object ProductPageAdapter2 {
    val fieldNames = listOf("__typename", "product")

    fun readFrom(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnProductDetails {
        var typename: String? = null
        var product: Product? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffered because ProductFragmentsAdapter rewinds once per fragment.
                1 -> product = ObjectAdapter(ProductFragmentsAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first loop stops at the object's end, so without this rewind the fragment adapter
        // would start there and see no fields.
        reader.rewind()
        val productDetailsFields = ProductDetailsFieldsAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when "__typename" is absent. A missing or null product just stays
        // null.
        return OnProductDetails(typename!!, product, productDetailsFields)
    }

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnProductDetails,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("product")
        ObjectAdapter(ProductFragmentsAdapter, true).nullable().toJson(writer, customScalarAdapters, value.product)
        // No name is written here; the fragment adapter writes its own keys into the same object.
        ProductDetailsFieldsAdapter.toJson(writer, customScalarAdapters, value.productDetailsFields)
    }
}
