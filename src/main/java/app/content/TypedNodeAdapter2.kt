/*
 * Maps one product from the products-by-codes list to Product in two passes over a buffered
 * object. The first pass picks out "__typename"; the second rewinds so ProductFieldsAdapter reads
 * the fragment. Writing puts the typename key first and lets the fragment add its keys to the same
 * object.
 */
package app.content

import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetProductsByCodesQuery.Product
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A product looked up by code: "__typename" plus the product fields fragment of the same object.
 */
object TypedNodeAdapter2 : Adapter<Product> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Product {
        var typename: String? = null
        // Every field except "__typename" is skipped on this pass; the fragment adapter reads them
        // after the rewind.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ProductFieldsAdapter reads the same object again from its first field.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if the object has no "__typename".
        return Product(typename!!, productFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
    }
}
