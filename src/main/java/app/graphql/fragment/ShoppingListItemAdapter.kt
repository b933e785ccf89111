/*
 * Reads and writes one ShoppingListItemFields.Item. The loop collects __typename, amount and two
 * optional flags, then after reader.c1() the same reader goes to ProductFieldsAdapter.b for the
 * product part. toJson writes the four keys and then hands the same writer to
 * ProductFieldsAdapter.d.
 */
package app.graphql.fragment

import rg.*
import vg.*

object ShoppingListItemAdapter : rg.a_2<ShoppingListItemFields.Item> {
  val FIELD_NAMES = listOf("__typename", "amount",
      "isStruckThrough", "isAvailable")
  override fun fromJson(reader: vg.d_2, customScalarAdapters: rg.m_2):
        ShoppingListItemFields.Item {
    var amount: Int? = null
    var typeName: String? = null
    var isStruckThrough: Boolean? = null
    var isAvailable: Boolean? = null
    loop@while (true) {
      when (reader.Z0(FIELD_NAMES)) {
        0 -> typeName = rg.c_2.a.b(reader, customScalarAdapters) as String
        // amount is cast with as Int and later asserted with !!, so a missing or non-Int amount
        // makes fromJson throw.
        1 -> amount = rg.c_2.b.b(reader, customScalarAdapters) as Int
        2 -> isStruckThrough = rg.c_2.i.b(reader, customScalarAdapters)
        3 -> isAvailable = rg.c_2.i.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.c1()
    val productFields = ProductFieldsAdapter.b(reader, customScalarAdapters)

    return ShoppingListItemFields.Item(
        __typename = typeName!!,
        amount = amount!!,
        isStruckThrough = isStruckThrough,
        isAvailable = isAvailable,
        productFields = productFields
    )
  }

  override fun toJson(
    writer: vg.e_2,
    customScalarAdapters: rg.m_2,
    `value`: ShoppingListItemFields.Item
  ) {
    writer.p1("__typename")
    rg.c_2.a.d(writer, customScalarAdapters, value.__typename)
    writer.p1("amount")
    rg.c_2.b.d(writer, customScalarAdapters, value.amount)
    writer.p1("isStruckThrough")
    rg.c_2.i.d(writer, customScalarAdapters, value.isStruckThrough)
    writer.p1("isAvailable")
    rg.c_2.i.d(writer, customScalarAdapters, value.isAvailable)

    // No name goes to writer.p1 before this call, unlike the four fields above, so the product
    // part gets no key of its own here.
    ProductFieldsAdapter.d(writer, customScalarAdapters, value.productFields)
  }
}
