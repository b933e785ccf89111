/*
 * Converts a promotion of GetNextWeekProductDetailsQuery between JSON and objects: fromJson reads
 * startDate and endDate as plain strings in whatever order they arrive, and toJson writes them as
 * startDate, then endDate.
 */
package app.content

import app.graphql.query.GetNextWeekProductDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeAdapter : Adapter<GetNextWeekProductDetailsQuery.Promotion> {
  val RESPONSE_NAMES = listOf<String>(
    "startDate",
    "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextWeekProductDetailsQuery.Promotion {
    var startDate: String? = null
    var endDate: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The strings are kept exactly as sent; no date parsing happens here.
        0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either is absent or null, its !! throws, so an object with only
    // startDate fails.
    return GetNextWeekProductDetailsQuery.Promotion(
      startDate = startDate!!,
      endDate = endDate!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNextWeekProductDetailsQuery.Promotion) {
    writer.name("startDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
