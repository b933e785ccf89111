package app.mapper

import app.graphql.fragment.ProductPriceFields
import app.product.ProductPrice
import java.math.BigDecimal

class PriceMapper {

  /**
   * Returns null when value or currency is missing. Building BigDecimal from the printed string
   * keeps its digits: 0.1 stays 0.1 rather than a long binary expansion.
   */
  fun map(price: ProductPriceFields): ProductPrice? {
    val value = price.value ?: return null // If value is null, return null
    val currency = price.currency ?: return null // If currency is null, return null
    // Here we can safely assume that both value and currency are non-null

    return ProductPrice(
      value = BigDecimal(value.toString()), // Non-null because we've already checked
      currency = currency,                  // Non-null because we've already checked
      unit = price.unit,                    // May be null, but that's ok for ProductPrice
      originalValue = price.originalValue?.let { BigDecimal(it.toString()) } // Conditional
    )
  }
}
