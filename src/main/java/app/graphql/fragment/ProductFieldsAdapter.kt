/*
 * Maps between the reader and writer and ProductFields, a product with identity strings, flags,
 * two nested prices, optional texts and an untyped path. fromJson assigns a local for each name it
 * matches from PRODUCT_FIELD_NAMES, and builds the result once Z0 returns anything outside 0 to
 * 13. toJson passes the same fourteen names to writer.p1 in the same order. Both prices are
 * delegated to FullPriceAdapter and StandardPriceAdapter.
 */
package app.graphql.fragment

import rg.*
import vg.*
import com.apollographql.apollo3.api.json.writeAny

object ProductFieldsAdapter : rg.a_2<ProductFields> {
  /**
   * Each position is the index matched in fromJson, so inserting or moving a name means
   * renumbering every case after it.
   */
  val PRODUCT_FIELD_NAMES = listOf(
      "id", "code", "isNew", "isDeal", "fullPrice", "standardPrice", "description", "title", "image",
      "hasWarnings", "category", "subCategory", "href", "path"
  )
  override fun fromJson(reader: vg.d_2, customScalarAdapters: rg.m_2):
        ProductFields {
    var id: String? = null
    var code: String? = null
    var isNew: Boolean? = null
    var isDeal: Boolean? = null
    var fullPrice: ProductFields.FullPrice? = null
    var standardPrice: ProductFields.StandardPrice? = null
    var description: String? = null
    var title: String? = null
    var image: String? = null
    var hasWarnings: Boolean? = null
    var category: String? = null
    var subCategory: String? = null
    var href: String? = null
    var path: Any? = null
    loop@while (true) {
      when (reader.Z0(PRODUCT_FIELD_NAMES)) {
        0 -> id = rg.c_2.a.b(reader, customScalarAdapters) as String
        1 -> code = rg.c_2.a.b(reader, customScalarAdapters) as String
        2 -> isNew = rg.c_2.i.b(reader, customScalarAdapters)
        3 -> isDeal = rg.c_2.i.b(reader, customScalarAdapters)
        // Unlike standardPrice, fullPrice is read without the outer rg.c_2.b wrapper and is later
        // asserted with !!, while standardPrice may stay null.
        4 ->
          fullPrice = rg.v_2(FullPriceAdapter, true).b(reader, customScalarAdapters)
        5 -> standardPrice =
            rg.c_2.b(rg.v_2(StandardPriceAdapter, true)).b(reader,
          customScalarAdapters)
        6 -> description = rg.c_2.f.b(reader, customScalarAdapters)
        7 -> title = rg.c_2.f.b(reader, customScalarAdapters)
        8 -> image = rg.c_2.a.b(reader, customScalarAdapters) as String
        9 -> hasWarnings = rg.c_2.i.b(reader, customScalarAdapters)
        10 -> category = rg.c_2.f.b(reader, customScalarAdapters)
        11 -> subCategory = rg.c_2.f.b(reader, customScalarAdapters)
        12 -> href = rg.c_2.f.b(reader, customScalarAdapters)
        // path is Any?, so the c_2.j result is stored without a cast.
        13 -> path = rg.c_2.j.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Arguments are positional and must follow the ProductFields constructor order. id, code,
    // fullPrice and image throw a NullPointerException via !! if never matched, the other ten may
    // be null, and a repeated key overwrites the earlier value.
    return ProductFields(
        id!!,
        code!!,
        isNew,
        isDeal,
        fullPrice!!,
        standardPrice,
        description,
        title,
        image!!,
        hasWarnings,
        category,
        subCategory,
        href,
        path
    )
  }

  override fun toJson(
    writer: vg.e_2,
    customScalarAdapters: rg.m_2,
    `value`: ProductFields
  ) {
    writer.p1("id")
    rg.c_2.a.d(writer, customScalarAdapters, value.id)
    writer.p1("code")
    rg.c_2.a.d(writer, customScalarAdapters, value.code)
    writer.p1("isNew")
    rg.c_2.i.d(writer, customScalarAdapters, value.isNew)
    writer.p1("isDeal")
    rg.c_2.i.d(writer, customScalarAdapters, value.isDeal)
    writer.p1("fullPrice")
    // fullPrice goes through a separate vg.g_2 writer unless the target already is one
    if (writer !is vg.g_2) {
      // On this branch FullPriceAdapter.d writes into a fresh vg.g_2 between n() and i(), as the
      // else branch does with writer itself. Only jsonWriter.j(), asserted with !!, reaches the
      // original writer through writeAny.
      val jsonWriter = vg.g_2()
      jsonWriter.n()
      FullPriceAdapter.d(jsonWriter, customScalarAdapters, value.fullPrice)
      jsonWriter.i()
      writer.writeAny(jsonWriter.j()!!)
    } else {
      writer.n()
      FullPriceAdapter.d(writer, customScalarAdapters, value.fullPrice)
      writer.i()
    }
    writer.p1("standardPrice")
    rg.c_2.b(rg.v_2(StandardPriceAdapter, true)).d(writer, customScalarAdapters,
        value.standardPrice)
    writer.p1("description")
    rg.c_2.f.d(writer, customScalarAdapters, value.description)
    writer.p1("title")
    rg.c_2.f.d(writer, customScalarAdapters, value.title)
    writer.p1("image")
    rg.c_2.a.d(writer, customScalarAdapters, value.image)
    writer.p1("hasWarnings")
    rg.c_2.i.d(writer, customScalarAdapters, value.hasWarnings)
    writer.p1("category")
    rg.c_2.f.d(writer, customScalarAdapters, value.category)
    writer.p1("subCategory")
    rg.c_2.f.d(writer, customScalarAdapters, value.subCategory)
    writer.p1("href")
    rg.c_2.f.d(writer, customScalarAdapters, value.href)
    writer.p1("path")
    rg.c_2.j.d(writer, customScalarAdapters, value.path)
  }
}
