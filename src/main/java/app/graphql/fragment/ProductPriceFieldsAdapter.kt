/*
 * Reads and writes ProductPriceFields for FullPriceAdapter and StandardPriceAdapter. fromJson
 * keeps whichever of the five FIELD_NAMES the reader matches and stops at the first index outside
 * 0 to 4. toJson passes all five names to writer.p1 in list order.
 */
package app.graphql.fragment

import rg.*
import vg.*

object ProductPriceFieldsAdapter : rg.a_2<ProductPriceFields> {
  val FIELD_NAMES = listOf("type", "currency", "value", "originalValue", "unit")
  override fun fromJson(reader: vg.d_2, customScalarAdapters: rg.m_2):
        ProductPriceFields {
    var type: String? = null
    var currency: String? = null
    var `value`: Double? = null
    var originalValue: Double? = null
    var unit: String? = null
    loop@while (true) {
      when (reader.Z0(FIELD_NAMES)) {
        0 -> type = rg.c_2.f.b(reader, customScalarAdapters)
        1 -> currency = rg.c_2.f.b(reader, customScalarAdapters)
        // value and originalValue go through c_2.g, the other three through c_2.f, in line with
        // their Double? and String? types.
        2 -> `value` = rg.c_2.g.b(reader, customScalarAdapters)
        3 -> originalValue = rg.c_2.g.b(reader, customScalarAdapters)
        4 -> unit = rg.c_2.f.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Nothing is asserted, so an object with none of these keys still yields a ProductPriceFields
    // whose five properties are all null.
    return ProductPriceFields(
        type = type,
        currency = currency,
        `value` = `value`,
        originalValue = originalValue,
        unit = unit
    )
  }

  override fun toJson(
    writer: vg.e_2,
    customScalarAdapters: rg.m_2,
    `value`: ProductPriceFields
  ) {
    writer.p1("type")
    rg.c_2.f.d(writer, customScalarAdapters, value.type)
    writer.p1("currency")
    rg.c_2.f.d(writer, customScalarAdapters, value.currency)
    writer.p1("value")
    rg.c_2.g.d(writer, customScalarAdapters, value.`value`)
    writer.p1("originalValue")
    rg.c_2.g.d(writer, customScalarAdapters, value.originalValue)
    writer.p1("unit")
    rg.c_2.f.d(writer, customScalarAdapters, value.unit)
  }
}
