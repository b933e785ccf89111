/*
 * Converts the data of GetSingleReceiptQuery between JSON and objects. Its single receipt field is
 * read and written through ProductOfferAdapter and may be null.
 */
package app.content

import app.graphql.query.GetSingleReceiptQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ReceiptAdapter : Adapter<GetSingleReceiptQuery.Data> {
  val RESPONSE_NAMES = listOf<String>(
    "receipt"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleReceiptQuery.Data {
    var _receipt: GetSingleReceiptQuery.Receipt? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The false flag passes the reader to ProductOfferAdapter without buffering. A JSON null
        // or an absent receipt field leaves the receipt null instead of failing.
        0 -> _receipt = ObjectAdapter(ProductOfferAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSingleReceiptQuery.Data(
      receipt = _receipt
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleReceiptQuery.Data) {
    writer.name("receipt")
    ObjectAdapter(ProductOfferAdapter, false).nullable().toJson(writer, customScalarAdapters, value.receipt)
  }
}
