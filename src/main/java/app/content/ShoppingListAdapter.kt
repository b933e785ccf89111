/*
 * Holds the top-level data of the shopping list query. The optional shoppingList object is read
 * and written through TypedContentAdapter inside ObjectAdapter with the true flag. An absent or
 * null key gives Data with a null shoppingList. Any selectName result other than 0 ends the read
 * loop.
 */
package app.content

import app.graphql.query.GetShoppingListQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object ShoppingListAdapter : Adapter<GetShoppingListQuery.Data> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShoppingListQuery.Data {
		var shoppingList: GetShoppingListQuery.ShoppingList? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> shoppingList = Adapters.nullable(ObjectAdapter(TypedContentAdapter, true)).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return GetShoppingListQuery.Data(
			shoppingList = shoppingList
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShoppingListQuery.Data) {
		writer.name("shoppingList")
		Adapters.nullable(ObjectAdapter(TypedContentAdapter, true)).toJson(writer, customScalarAdapters, value.shoppingList)

	}

	private val RESPONSE_NAMES = listOf("shoppingList")
}
