package app.graphql.query

import app.content.PribeVikAdapter
import app.graphql.fragment.ProductFields
import rg.c_2
import rg.m_2
import rg.v_2
import rg.x_2
import rg.z_2
import vg.e_2

/**
 * By default the week offset is x_2.a_2, so no variable is sent. The document declares it as Int
 * without !, which allows this.
 */
data class GetPribevikQuery (
  val weekOffset: x_2<Int?> = x_2.a_2,
) : z_2<GetPribevikQuery.Data> {
  // GraphQL document sent for this query, fragments included
  override fun d(): String =
      "query GetPribevik(${'$'}weekOffset: Int) { pribevik(weekOffset: ${'$'}weekOffset) { promotionProducts { product { __typename ...productFields } } eligibility { maxEligibleDays } isEligible promotion { startDate endDate } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }"

  override fun name(): String = "GetPribevik"

  // Operation id of the document
  override fun c(): String =
      "cd5034cae36cfbacb8d7bc9885d510555bf06759b8049a8cb3e82c72c5785394"

  // Writes the query variables; an absent week offset is left out
  override fun a(writer: e_2,
      customScalarAdapters: m_2) {
    // Only the x_2.b_2 case is written, so a default instance sends an empty variables object.
    if (weekOffset is x_2.b_2<Int?>) {
      writer.p1("weekOffset")
      c_2.c(c_2.h).d(writer, customScalarAdapters, weekOffset)
    }
  }

  // Adapter that reads the response data
  override fun b(): v_2<Data> = v_2(PribeVikAdapter, false)

  data class Data(
    val pribevik: Pribevik?,
  ) : z_2.a_2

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
