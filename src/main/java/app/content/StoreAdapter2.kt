/*
 * Converts the store of a receipt, which has a required name and id, both read as plain strings.
 * fromJson fills them by key position, so the keys can arrive in any order. toJson always writes
 * name before id.
 */
package app.content

import app.graphql.query.GetReceiptsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import vg.JsonReader
import vg.JsonWriter

object StoreAdapter2 : Adapter<GetReceiptsQuery.Store> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceiptsQuery.Store {
		var name: String? = null
		var id: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// For {"id":"7","name":"Main"} the key order does not matter, and the result is Store(name
		// = "Main", id = "7"). If either key is missing, this throws NullPointerException.
		return GetReceiptsQuery.Store(
			name = name!!,
			id = id!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceiptsQuery.Store) {
		writer.name("name")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

		writer.name("id")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

	}

	private val RESPONSE_NAMES = listOf("name", "id")
}
