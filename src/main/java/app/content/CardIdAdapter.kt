/*
 * Reads and writes the slider variant that carries only an id. fromJson keeps the value of "id"
 * and stops on any selectName result other than 0. toJson writes "id" alone. A missing or null id
 * gives an object whose id is null.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import vg.JsonReader
import vg.JsonWriter

object CardIdAdapter : Adapter<GetMobileHomeQuery.OnLorlaRaSlider> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileHomeQuery.OnLorlaRaSlider {
		var id: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return GetMobileHomeQuery.OnLorlaRaSlider(
			id = id
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMobileHomeQuery.OnLorlaRaSlider) {
		writer.name("id")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
	}

	private val RESPONSE_NAMES = listOf("id")
}
