/*
 * Converts a Theme entry of the home query between JSON and its model. fromJson matches each
 * incoming key against RESPONSE_NAMES and reads the value with the adapter for that field. toJson
 * writes the same three keys in the same order. All three fields are nullable, so keys that are
 * absent leave null instead of failing.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object CardAdapter2 : Adapter<GetMobileHomeQuery.Theme> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileHomeQuery.Theme {
		var contentReferenceId: String? = null
		var title: String? = null
		var backgroundImages: GetMobileHomeQuery.BackgroundImages? = null
		// selectName gives the position of the key in RESPONSE_NAMES. Positions 0 to 2 pick a
		// field, and any other result ends the loop. A key that appears twice keeps its last
		// value.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> contentReferenceId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// backgroundImages is handed to SmallAdapter inside ObjectAdapter, wrapped in
				// Adapters.nullable so a null value is accepted.
				2 -> backgroundImages = Adapters.nullable(ObjectAdapter(SmallAdapter, false)).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return GetMobileHomeQuery.Theme(
			contentReferenceId = contentReferenceId,
			title = title,
			backgroundImages = backgroundImages
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMobileHomeQuery.Theme) {
		writer.name("contentReferenceId")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentReferenceId)

		writer.name("title")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

		writer.name("backgroundImages")
		Adapters.nullable(ObjectAdapter(SmallAdapter, false)).toJson(writer, customScalarAdapters, value.backgroundImages)

	}

	private val RESPONSE_NAMES = listOf("contentReferenceId", "title", "backgroundImages")
}
