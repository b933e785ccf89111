/*
 * Reads and writes ProductSettingsFields, whose only key is product. The nested object goes
 * through ProductSettingsProductAdapter, and a missing product key leaves the property null.
 */
package app.graphql.fragment

import rg.*
import vg.*

object ProductSettingsFieldsAdapter : rg.a_2<ProductSettingsFields> {
  val FIELD_NAMES = listOf("product")

  override fun fromJson(reader: vg.d_2,
                 customScalarAdapters: rg.m_2): ProductSettingsFields {
    var product: ProductSettingsFields.Product? = null
    loop@ while (true) {
      when (reader.Z0(FIELD_NAMES)) {
        // Both directions wrap ProductSettingsProductAdapter with rg.v_2 and false, unlike the
        // true used by the other adapters here, so keep the two calls identical.
        0 -> product =
            rg.c_2.b(rg.v_2(ProductSettingsProductAdapter, false)).b(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return ProductSettingsFields(product)
  }

  override fun toJson(writer: vg.e_2,
                 customScalarAdapters: rg.m_2,
                 `value`: ProductSettingsFields) {
    writer.p1("product")
    rg.c_2.b(rg.v_2(ProductSettingsProductAdapter, false)).d(writer, customScalarAdapters,
        value.product)
  }
}
