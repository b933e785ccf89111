/*
 * Maps the theme slider variant of the home query: an id, a title and a list of themes, with each
 * element decoded and encoded by CardAdapter2. Every field is nullable, so missing keys leave
 * null. toJson writes the keys in the order given in RESPONSE_NAMES.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object CollectionAdapter : Adapter<GetMobileHomeQuery.OnThemeSlider> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileHomeQuery.OnThemeSlider {
		var id: String? = null
		var title: String? = null
		var themes: List<GetMobileHomeQuery.Theme?>? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// The list itself and each of its elements may be null. For example, "themes":
				// [null, {...}] yields a two-element list whose first entry is null.
				2 -> themes = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(CardAdapter2, false)))).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return GetMobileHomeQuery.OnThemeSlider(
			id = id,
			title = title,
			themes = themes
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMobileHomeQuery.OnThemeSlider) {
		writer.name("id")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

		writer.name("title")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

		writer.name("themes")
		// Uses the same composed adapter as fromJson, so both directions agree on nesting and
		// nullability.
		Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(CardAdapter2, false)))).toJson(writer, customScalarAdapters, value.themes)

	}

	private val RESPONSE_NAMES = listOf("id", "title", "themes")
}
