/*
 * Maps a grid card to GetGridQuery.Card: its __typename plus the ProductFields fragment. The
 * fragment is read from the same object after a rewind and written back into it without a field
 * name of its own.
 */
package app.content

import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetGridQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductBaseAdapter : Adapter<GetGridQuery.Card> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGridQuery.Card {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns to the object start, so the fragment adapter sees every field,
        // including those the loop above passed over.
        reader.rewind()
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object lacks __typename.
        return GetGridQuery.Card(
            __typename = typename!!,
            productFields = productFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGridQuery.Card) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
    }
}
