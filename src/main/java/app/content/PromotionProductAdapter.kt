/*
 * Converts the pribevikProduct object of GetNextWeekProductDetailsQuery between JSON and objects.
 * It pairs a required promotion, read by DateRangeAdapter, with an optional product, read by
 * ContentPageAdapter. It links PribevikProductAdapter, which wraps it, to those two adapters.
 */
package app.content

import app.graphql.query.GetNextWeekProductDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PromotionProductAdapter : Adapter<GetNextWeekProductDetailsQuery.PribevikProduct> {
  val RESPONSE_NAMES = listOf<String>(
    "promotion",
    "product"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextWeekProductDetailsQuery.PribevikProduct {
    var promotion: GetNextWeekProductDetailsQuery.Promotion? = null
    var product: GetNextWeekProductDetailsQuery.Product? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The promotion object is not buffered, since DateRangeAdapter only reads named fields and
        // never rewinds.
        0 -> promotion = ObjectAdapter(DateRangeAdapter, false).fromJson(reader, customScalarAdapters)
        // The true flag buffers the product so ContentPageAdapter can rewind it for its three
        // fragments; a JSON null gives a null product.
        1 -> product = ObjectAdapter(ContentPageAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // promotion!! throws if the promotion field was missing or null, while product may stay null.
    return GetNextWeekProductDetailsQuery.PribevikProduct(
      promotion = promotion!!,
      product = product
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNextWeekProductDetailsQuery.PribevikProduct) {
    writer.name("promotion")
    ObjectAdapter(DateRangeAdapter, false).toJson(writer, customScalarAdapters, value.promotion)
    writer.name("product")
    ObjectAdapter(ContentPageAdapter, true).nullable().toJson(writer, customScalarAdapters, value.product)
  }
}
