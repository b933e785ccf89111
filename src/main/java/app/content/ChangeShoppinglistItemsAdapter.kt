/*
 * Converts the data of ChangeShoppinglistItemsMutation between JSON and objects; its one field,
 * changeShoppinglistItems, is read and written through TypedItemAdapter. The field may be null or
 * absent, and fromJson then returns data holding null instead of failing.
 */
package app.content

import app.graphql.query.ChangeShoppinglistItemsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ChangeShoppinglistItemsAdapter : Adapter<ChangeShoppinglistItemsMutation.Data> {
  val RESPONSE_NAMES = listOf<String>(
    "changeShoppinglistItems"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeShoppinglistItemsMutation.Data {
    var _changeShoppinglistItems: ChangeShoppinglistItemsMutation.ChangeShoppinglistItemsItem? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for a JSON null. Otherwise the true flag buffers the object so
        // TypedItemAdapter can rewind it to read its fragment.
        0 -> _changeShoppinglistItems = ObjectAdapter(TypedItemAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChangeShoppinglistItemsMutation.Data(
      changeShoppinglistItems = _changeShoppinglistItems
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeShoppinglistItemsMutation.Data) {
    writer.name("changeShoppinglistItems")
    // A null value is written as JSON null under the name written just before.
    ObjectAdapter(TypedItemAdapter, true).nullable().toJson(writer, customScalarAdapters, value.changeShoppinglistItems)
  }
}
