/*
 * Reads and writes the scratch-and-win entry variant of the home query, which holds only a
 * nullable id. fromJson keeps the value of "id" and stops on any selectName result other than 0.
 * toJson writes "id" alone, so a null id is written back as null.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import vg.JsonReader
import vg.JsonWriter

object ItemIdAdapter : Adapter<GetMobileHomeQuery.OnScratchAndWinEntry> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileHomeQuery.OnScratchAndWinEntry {
		var id: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return GetMobileHomeQuery.OnScratchAndWinEntry(
			id = id
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMobileHomeQuery.OnScratchAndWinEntry) {
		writer.name("id")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
	}

	private val RESPONSE_NAMES = listOf("id")
}
