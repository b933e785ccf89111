/*
 * Builds and writes a ProductFields.FullPrice. The loop takes only __typename from the reader.
 * After reader.c1(), the same reader goes to ProductPriceFieldsAdapter.b for the price data.
 * toJson writes __typename and then hands the same writer to ProductPriceFieldsAdapter.d.
 */
package app.graphql.fragment

import rg.*
import vg.*

object FullPriceAdapter : rg.a_2<ProductFields.FullPrice> {
  val TYPENAME_KEYS = listOf("__typename")

  override fun fromJson(reader: vg.d_2, customScalarAdapters: rg.m_2):
        ProductFields.FullPrice {
    var typename: String? = null
    loop@while (true) {
      when (reader.Z0(TYPENAME_KEYS)) {
        0 -> typename = rg.c_2.a.b(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }
    reader.c1()
    val productPriceFields = ProductPriceFieldsAdapter.b(reader, customScalarAdapters)
    // typename!! throws a NullPointerException when no __typename key was matched, so that key is
    // required.
    return ProductFields.FullPrice(
        __typename = typename!!,
        productPriceFields = productPriceFields
    )
  }

  override fun toJson(
    writer: vg.e_2,
    customScalarAdapters: rg.m_2,
    `value`: ProductFields.FullPrice
  ) {
    writer.p1("__typename")
    rg.c_2.a.d(writer, customScalarAdapters, value.__typename)
    ProductPriceFieldsAdapter.d(writer, customScalarAdapters, value.productPriceFields)
  }
}
