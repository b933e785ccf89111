/*
 * Converts the changeShoppinglistItems result of ChangeShoppinglistItemsMutation between JSON and
 * objects. It holds a __typename plus the fields of ShoppingListItemFieldsAdapter, the same
 * fragment TypedContentAdapter reads for the shopping list query. fromJson scans for __typename,
 * rewinds, and reads the fragment from the same object. This works because
 * ChangeShoppinglistItemsAdapter wraps it with buffering on.
 */
package app.content

import app.graphql.fragment.ShoppingListItemFieldsAdapter
import app.graphql.query.ChangeShoppinglistItemsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedItemAdapter : Adapter<ChangeShoppinglistItemsMutation.ChangeShoppinglistItemsItem> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeShoppinglistItemsMutation.ChangeShoppinglistItemsItem {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the start of the same object
    reader.rewind()
    // The fragment needs the object from its start, so the rewind comes first; without it, the
    // fragment adapter would begin where the __typename scan stopped.
    val shoppingListItemFields = ShoppingListItemFieldsAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required and throws at !! when absent; the fragment result is stored whole.
    return ChangeShoppinglistItemsMutation.ChangeShoppinglistItemsItem(
      __typename = __typename!!,
      shoppingListItemFields = shoppingListItemFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeShoppinglistItemsMutation.ChangeShoppinglistItemsItem) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields straight into the current object, after __typename.
    ShoppingListItemFieldsAdapter.toJson(writer, customScalarAdapters, value.shoppingListItemFields)
  }
}
