/*
 * Copies value, currency, unit and original value field for field from an Algolia price into a
 * ProductPrice, with no conversion.
 */
package data.product.mapper

import app.product.ProductPrice
import com.action.consumerapp.algolia.model.AlgoliaPrice

/**
 * Converts one price of an Algolia product record into the app's ProductPrice.
 */
class ProductPriceMapper {

    fun map(price: AlgoliaPrice): ProductPrice = ProductPrice(
        value = price.value,
        currency = price.currency,
        unit = price.unit,
        originalValue = price.originalValue,
    )
}
