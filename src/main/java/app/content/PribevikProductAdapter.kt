package app.content

import app.graphql.query.GetNextWeekProductDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Reads and writes the Data of GetNextWeekProductDetailsQuery, whose only field, pribevikProduct,
 * may be null.
 */
object PribevikProductAdapter : Adapter<GetNextWeekProductDetailsQuery.Data> {
  val RESPONSE_NAMES = listOf<String>(
    "pribevikProduct"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextWeekProductDetailsQuery.Data {
    var _pribevikProduct: GetNextWeekProductDetailsQuery.PribevikProduct? = null
    while (true) {
      // Any result other than 0 ends the loop; if pribevikProduct never appears it stays null
      // rather than failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _pribevikProduct = ObjectAdapter(PromotionProductAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetNextWeekProductDetailsQuery.Data(
      pribevikProduct = _pribevikProduct
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNextWeekProductDetailsQuery.Data) {
    writer.name("pribevikProduct")
    ObjectAdapter(PromotionProductAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pribevikProduct)
  }
}
