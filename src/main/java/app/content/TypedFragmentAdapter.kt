/*
 * Builds a pribevik query Product from its __typename plus the ProductFields fragment. The
 * fragment is read after rewinding to the start of the same JSON object and written flat right
 * after __typename.
 */
package app.content

import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetPribevikQuery.Product
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFragmentAdapter : Adapter<Product> {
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
        // Rewinding is needed because the loop already consumed __typename, and
        // ProductFieldsAdapter must read the object from its first field.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if the object had no __typename.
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
