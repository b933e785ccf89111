/*
 * Converts a shopping list of GetShoppingListQuery between JSON and objects, as a __typename plus
 * the fields read by ShoppingListItemFieldsAdapter. fromJson picks out __typename, rewinds, and
 * then hands the whole object to the fragment adapter. The rewind needs a reader buffered by
 * whichever adapter wraps this one. TypedItemAdapter has the same shape and reads the same
 * fragment for the mutation result.
 */
package app.content

import app.graphql.fragment.ShoppingListItemFieldsAdapter
import app.graphql.query.GetShoppingListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedContentAdapter : Adapter<GetShoppingListQuery.ShoppingList> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShoppingListQuery.ShoppingList {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the start of the same object
    reader.rewind()
    // The fragment result is kept whole in shoppingListItemFields.
    val shoppingListItemFields = ShoppingListItemFieldsAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws if the object had no __typename.
    return GetShoppingListQuery.ShoppingList(
      __typename = __typename!!,
      shoppingListItemFields = shoppingListItemFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShoppingListQuery.ShoppingList) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same object after __typename, with no name of their own.
    ShoppingListItemFieldsAdapter.toJson(writer, customScalarAdapters, value.shoppingListItemFields)
  }
}
