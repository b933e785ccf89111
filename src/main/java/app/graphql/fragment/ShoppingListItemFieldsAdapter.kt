/*
 * Reads and writes ShoppingListItemFields, whose single key items holds ShoppingListItemAdapter
 * entries. Without that key, items stays null.
 */
package app.graphql.fragment

import rg.*
import vg.*

object ShoppingListItemFieldsAdapter : rg.a_2<ShoppingListItemFields> {
  val FIELD_NAMES = listOf("items")

  override fun fromJson(reader: vg.d_2,
                 customScalarAdapters: rg.m_2): ShoppingListItemFields {
    var items: List<ShoppingListItemFields.Item?>? = null
    loop@ while (true) {
      when (reader.Z0(FIELD_NAMES)) {
        // toJson uses this same wrapper chain, and both must fit List<Item?>?, where the list and
        // each entry may be null, so change them together.
        0 -> items =
            rg.c_2.b(rg.c_2.a(rg.c_2.b(rg.v_2(ShoppingListItemAdapter, true)))).b(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return ShoppingListItemFields(items)
  }

  override fun toJson(writer: vg.e_2,
                 customScalarAdapters: rg.m_2,
                 `value`: ShoppingListItemFields) {
    writer.p1("items")
    rg.c_2.b(rg.c_2.a(rg.c_2.b(rg.v_2(ShoppingListItemAdapter, true)))).d(writer,
        customScalarAdapters, value.items)
  }
}
