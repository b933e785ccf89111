/*
 * Converts a receipt's returning period between JSON and GetSingleReceiptQuery.ReturningPeriod,
 * holding total days, days left and the last return date as a string. ProductOfferAdapter reads
 * and writes it through obj(), which opens and closes the JSON object around these calls.
 */
package app.content

import app.graphql.query.GetSingleReceiptQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ReturnPeriodAdapter : Adapter<GetSingleReceiptQuery.ReturningPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("totalDays", "daysLeft", "lastReturnDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleReceiptQuery.ReturningPeriod {
        var totalDays: Int? = null
        var daysLeft: Int? = null
        var lastReturnDate: String? = null

        // Keys may arrive in any order; each known key lands in its local according to its index
        // in RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalDays = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> daysLeft = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastReturnDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. For example, {"totalDays":14,"daysLeft":3} without
        // lastReturnDate throws NullPointerException at lastReturnDate!!.
        return GetSingleReceiptQuery.ReturningPeriod(
            totalDays = totalDays!!,
            daysLeft = daysLeft!!,
            lastReturnDate = lastReturnDate!!
        )
    }

    /**
     * The date is written back as the same string it was read as, with no parsing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleReceiptQuery.ReturningPeriod) {
        writer.name("totalDays")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDays)
        writer.name("daysLeft")
        IntAdapter.toJson(writer, customScalarAdapters, value.daysLeft)
        writer.name("lastReturnDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastReturnDate)
    }
}
