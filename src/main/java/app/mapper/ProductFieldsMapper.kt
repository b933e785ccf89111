/*
 * Maps a GraphQL ProductFields fragment to the app's Product model, passing both prices through
 * PriceMapper.
 */
package app.mapper

import app.graphql.fragment.ProductFields
import app.product.Product

class ProductFieldsMapper(
  private val priceMapper: PriceMapper
) {
  fun map(productFields: ProductFields): Product {
    // Nullable flags default to false. fullPrice and pricePerUnit come out null when PriceMapper
    // finds no value or currency. pricePerUnit is also null when standardPrice or its price fields
    // are missing.
    return Product(
      id = productFields.id,
      code = productFields.code,
      title = productFields.title,
      subtitle = productFields.description,
      imageUrl = productFields.image,
      productUrl = productFields.href,
      path = productFields.path?.toString(),
      fullPrice = priceMapper.map(productFields.fullPrice.productPriceFields),
      pricePerUnit = productFields.standardPrice?.productPriceFields?.let { productPriceFields ->
        priceMapper.map(productPriceFields)
      },
      isDeal = productFields.isDeal ?: false,
      isNew = productFields.isNew ?: false,
      hasWarnings = productFields.hasWarnings ?: false,
      category = productFields.category,
      subCategory = productFields.subCategory
    )
  }
}
