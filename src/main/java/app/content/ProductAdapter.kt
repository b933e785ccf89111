/*
 * Maps the products slider variant of the home query: four nullable strings and a list of cards.
 * The loop assigns each value by the position of its key in RESPONSE_NAMES, so the numbers in the
 * when must stay aligned with that list. Cards are handed element by element to TypedItemAdapter2
 * inside ObjectAdapter with the true flag. toJson writes the five keys in list order.
 */
package app.content

import app.graphql.query.GetMobileHomeQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object ProductAdapter : Adapter<GetMobileHomeQuery.OnProductsSlider> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileHomeQuery.OnProductsSlider {
		var id: String? = null
		var title: String? = null
		var description: String? = null
		var trackingType: String? = null
		var cards: List<GetMobileHomeQuery.Card?>? = null
		while (true) {
			// For example, a "trackingType" key gives position 3 and lands in trackingType.
			// Inserting a name earlier in RESPONSE_NAMES without renumbering these branches would
			// shift every later field.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				3 -> trackingType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// A null cards value or null entries in the list are kept as null rather than
				// rejected.
				4 -> cards = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedItemAdapter2, true)))).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// No field is checked here, so an empty JSON object produces an OnProductsSlider with
		// every property null.
		return GetMobileHomeQuery.OnProductsSlider(
			id = id,
			title = title,
			description = description,
			trackingType = trackingType,
			cards = cards
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMobileHomeQuery.OnProductsSlider) {
		writer.name("id")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

		writer.name("title")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

		writer.name("description")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

		writer.name("trackingType")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingType)

		writer.name("cards")
		Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedItemAdapter2, true)))).toJson(writer, customScalarAdapters, value.cards)

	}

	private val RESPONSE_NAMES = listOf("id", "title", "description", "trackingType", "cards")
}
