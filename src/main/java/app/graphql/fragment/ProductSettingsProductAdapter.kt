/*
 * Reads and writes ProductSettingsFields.Product, which holds four optional warning strings.
 * fromJson stores whichever FIELD_NAMES entries the reader matches, in any order, and stops on the
 * first index other than 0 to 3. toJson passes all four names to writer.p1 in list order,
 * including values that are null.
 */
package app.graphql.fragment

import rg.*
import vg.*

object ProductSettingsProductAdapter : rg.a_2<ProductSettingsFields.Product> {
  // Indices 0 to 3 in the when below follow this order, so reordering names means renumbering the
  // cases.
  val FIELD_NAMES = listOf(
      "biocidesWarning",
      "madeWithBiocideWarning",
      "plantProtectionGoodsWarning",
      "dangerousGoodsWarning"
  )

  override fun fromJson(reader: vg.d_2, customScalarAdapters: rg.m_2):
      ProductSettingsFields.Product {
    var biocidesWarning: String? = null
    var madeWithBiocideWarning: String? = null
    var plantProtectionGoodsWarning: String? = null
    var dangerousGoodsWarning: String? = null

    loop@ while (true) {
      when (reader.Z0(FIELD_NAMES)) {
        0 -> biocidesWarning = rg.c_2.f.b(reader, customScalarAdapters)
        1 -> madeWithBiocideWarning = rg.c_2.f.b(reader, customScalarAdapters)
        2 -> plantProtectionGoodsWarning = rg.c_2.f.b(reader,
            customScalarAdapters)
        3 -> dangerousGoodsWarning = rg.c_2.f.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Named arguments keep this call independent of the constructor order, and since nothing is
    // asserted, an empty object gives four null warnings.
    return ProductSettingsFields.Product(biocidesWarning = biocidesWarning,
        madeWithBiocideWarning = madeWithBiocideWarning,
        plantProtectionGoodsWarning = plantProtectionGoodsWarning,
        dangerousGoodsWarning = dangerousGoodsWarning)
  }

  override fun toJson(
    writer: vg.e_2,
    customScalarAdapters: rg.m_2,
    `value`: ProductSettingsFields.Product
  ) {
    writer.p1("biocidesWarning")
    rg.c_2.f.d(writer, customScalarAdapters, value.biocidesWarning)
    writer.p1("madeWithBiocideWarning")
    rg.c_2.f.d(writer, customScalarAdapters, value.madeWithBiocideWarning)
    writer.p1("plantProtectionGoodsWarning")
    rg.c_2.f.d(writer, customScalarAdapters, value.plantProtectionGoodsWarning)
    writer.p1("dangerousGoodsWarning")
    rg.c_2.f.d(writer, customScalarAdapters, value.dangerousGoodsWarning)
  }
}
