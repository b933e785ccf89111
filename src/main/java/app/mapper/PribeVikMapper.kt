/*
 * Converts a GraphQL pribevik query result into a PribevikPage. It parses the promotion start and
 * end dates, maps each promotion product through ProductFieldsMapper, and copies the eligibility
 * data.
 */
package app.mapper

import app.graphql.query.GetPribevikQuery
import java.time.LocalDate
import pribevik.PribevikPage

class PribeVikMapper(
  private val productFieldsMapper: ProductFieldsMapper
) {
  fun map(pribevik: GetPribevikQuery.Pribevik): PribevikPage {
    // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException for anything
    // else.
    val startDate = pribevik.promotion.let { promotion ->
      LocalDate.parse(promotion.startDate)
    }
    val endDate = pribevik.promotion.let { promotion ->
      LocalDate.parse(promotion.endDate)
    }

    // Entries with a null product are dropped, so the page can hold fewer products than
    // promotionProducts.
    val promotionProducts = pribevik.promotionProducts.mapNotNull { it.product }
    val products = promotionProducts.map { product ->
      productFieldsMapper.map(product.productFields)
    }

    return PribevikPage(
      startDate = startDate,
      endDate = endDate,
      products = products,
      isEligible = pribevik.isEligible,
      maxEligibleDays = pribevik.eligibility?.maxEligibleDays
    )
  }
}
