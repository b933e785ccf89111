/*
 * Builds a mobile home Card from its __typename and the ProductFields fragment. Both come from one
 * JSON object, with the fragment read after a rewind and written flat after __typename.
 */
package app.content

import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetMobileHomeQuery.Card
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedItemAdapter2 : Adapter<Card> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Card {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, ProductFieldsAdapter would start past the fields the typename loop
        // already read.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A Card cannot be built without __typename; !! throws if it was absent.
        return Card(typename!!, productFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Card,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
    }
}
