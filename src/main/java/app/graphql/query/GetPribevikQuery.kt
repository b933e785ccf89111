package app.graphql.query

import app.content.PribeVikAdapter
import app.graphql.fragment.ProductFields
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import rg.c_2
import rg.d
import rg.m_2
import rg.v_2
import rg.x_2
import rg.z_2
import vg.e_2
import vg.p1

/**
 * By default the week offset is Optional.Absent, so no variable is sent. The document declares it as Int
 * without !, which allows this.
 */
data class GetPribevikQuery (
  val weekOffset: x_2<Int?> = Optional.Absent,
) : z_2<GetPribevikQuery.Data> {
  // GraphQL document sent for this query, fragments included
  override fun document(): String =
      "query GetPribevik(${'$'}weekOffset: Int) { pribevik(weekOffset: ${'$'}weekOffset) { promotionProducts { product { __typename ...productFields } } eligibility { maxEligibleDays } isEligible promotion { startDate endDate } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }"

  override fun name(): String = "GetPribevik"

  // Operation id of the document
  override fun id(): String =
      "8a8ebd030151c1bba8e2eccfdc66f7f88071b2240ea08508c915474f75af6807"

  // Writes the query variables; an absent week offset is left out
  override fun serializeVariables(writer: e_2,
      customScalarAdapters: m_2) {
    // Only the Optional.Present case is written, so a default instance sends an empty variables object.
    if (weekOffset is Optional.Present<Int?>) {
      writer.p1("weekOffset")
      c_2.c(c_2.h).d(writer, customScalarAdapters, weekOffset)
    }
  }

  // Adapter that reads the response data
  override fun adapter(): v_2<Data> = v_2(PribeVikAdapter, false)

  override fun rootField() = operationRootField("Query")

  data class Data(
    val pribevik: Pribevik?,
  ) : Query.Data

  data class Pribevik(
    val promotionProducts: List<PromotionProduct>,
    val eligibility: Eligibility?,
    val isEligible: kotlin.Boolean,
    val promotion: Promotion,
  )

  /**
   * The product is nullable, so list entries can hold no product.
   */
  data class PromotionProduct(
    val product: Product?,
  )

  /**
   * The spread of ...productFields in the selection is read into ProductFields, and __typename is
   * kept alongside it.
   */
  data class Product(
    val __typename: kotlin.String,
    val productFields: ProductFields,
  )

  /**
   * Eligibility itself may be null even when isEligible is present.
   */
  data class Eligibility(
    val maxEligibleDays: Int,
  )

  data class Promotion(
    val startDate: String,
    val endDate: String,
  )

  companion object
}
