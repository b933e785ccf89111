/*
 * Reads and writes the Eligibility object, whose only field is the required integer
 * maxEligibleDays.
 */
package app.content

import app.graphql.query.GetPribevikQuery.Eligibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MaxEligibleDaysAdapter : Adapter<Eligibility> {
    val fieldNames = listOf("maxEligibleDays")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Eligibility {
        var maxEligibleDays: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // IntAdapter decodes the JSON number as an Int.
                0 -> maxEligibleDays = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing maxEligibleDays leaves the local null and !! throws, so an Eligibility always
        // carries a number.
        return Eligibility(maxEligibleDays!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Eligibility,
    ) {
        writer.name("maxEligibleDays")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxEligibleDays)
    }
}
