/*
 * Converts the price of GetSingleReceiptQuery between JSON and objects. The price is a currency
 * string plus two doubles, total and subTotal, and all three are required. Reading accepts the
 * fields in any order; writing emits currency, total, then subTotal.
 */
package app.content

import app.graphql.query.GetSingleReceiptQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceTotalsAdapter : Adapter<GetSingleReceiptQuery.Price> {
  val RESPONSE_NAMES = listOf<String>(
    "currency",
    "total",
    "subTotal"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleReceiptQuery.Price {
    var currency: String? = null
    var total: Double? = null
    var subTotal: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
        // total and subTotal are kept as separate doubles with no check between them, so
        // {"currency":"EUR","total":12.0,"subTotal":10.0} reads to Price("EUR", 12.0, 10.0).
        1 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> subTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null field throws at its !!, so all three must come from the response.
    return GetSingleReceiptQuery.Price(
      currency = currency!!,
      total = total!!,
      subTotal = subTotal!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleReceiptQuery.Price) {
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("total")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("subTotal")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.subTotal)
  }
}
