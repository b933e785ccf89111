/*
 * Reads and writes a Promotion as its startDate and endDate strings, both required.
 */
package app.content

import app.graphql.query.GetPribevikQuery.Promotion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeAdapter2 : Adapter<Promotion> {
    val fieldNames = listOf("startDate", "endDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Promotion {
        var startDate: String? = null
        var endDate: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either date was absent, the loop leaves it null and !! throws a NullPointerException,
        // so a partial range never yields a Promotion.
        return Promotion(startDate!!, endDate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Promotion,
    ) {
        writer.name("startDate")
        // Dates are written as plain strings exactly as held, with no parsing in either direction.
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
