/*
 * Builds a grid query Product from __typename plus the ProductFields fragment. It reads the type
 * name, rewinds, then lets ProductFieldsAdapter read the same object from its start; toJson writes
 * both into one flat object.
 */
package app.content

import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetGridQuery.Product
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter : Adapter<Product> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Product {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind returns the reader to the object's first field, so the fragment sees every
        // field, __typename included.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename was missing, since Product requires it.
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
