/*
 * Reads and writes a receipt's store as two required strings, name and address, for
 * ProductOfferAdapter.
 */
package app.content

import app.graphql.query.GetSingleReceiptQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StoreAdapter : Adapter<GetSingleReceiptQuery.Store> {
    val RESPONSE_NAMES: List<String> = listOf("name", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleReceiptQuery.Store {
        var name: String? = null
        var address: String? = null

        // Fields not in RESPONSE_NAMES reach no branch, and the loop stops when selectName finds
        // no further listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing name or address makes the !! throw NullPointerException, so a store object
        // must carry both.
        return GetSingleReceiptQuery.Store(
            name = name!!,
            address = address!!
        )
    }

    /**
     * Output order is always name then address, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleReceiptQuery.Store) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
    }
}
