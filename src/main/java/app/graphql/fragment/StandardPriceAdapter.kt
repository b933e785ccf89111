/*
 * Same shape as FullPriceAdapter, but for ProductFields.StandardPrice. The loop collects only
 * __typename, reader.c1() runs, and the price data comes from ProductPriceFieldsAdapter.b on the
 * same reader. toJson writes __typename, then delegates to ProductPriceFieldsAdapter.d.
 */
package app.graphql.fragment

import rg.*
import vg.*

object StandardPriceAdapter : rg.a_2<ProductFields.StandardPrice> {
  val TYPENAME_KEYS = listOf("__typename")

  override fun fromJson(reader: vg.d_2, customScalarAdapters: rg.m_2):
        ProductFields.StandardPrice {
    var typename: String? = null
    loop@while (true) {
      when (reader.Z0(TYPENAME_KEYS)) {
        0 -> typename = rg.c_2.a.b(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }
    reader.c1()
    val productPriceFields = ProductPriceFieldsAdapter.b(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw.
    return ProductFields.StandardPrice(
        __typename = typename!!,
        productPriceFields = productPriceFields
    )
  }

  override fun toJson(
    writer: vg.e_2,
    customScalarAdapters: rg.m_2,
    `value`: ProductFields.StandardPrice
  ) {
    writer.p1("__typename")
    rg.c_2.a.d(writer, customScalarAdapters, value.__typename)
    ProductPriceFieldsAdapter.d(writer, customScalarAdapters, value.productPriceFields)
  }
}
