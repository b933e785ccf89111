/*
 * Converts one receipt: the id and dateTime strings plus nested store, price and returningPeriod
 * objects, which are decoded by StoreAdapter2, PriceAdapter and ReturnableAdapter. Every field is
 * required, and each nested adapter applies its own required-field checks while the loop runs.
 * toJson writes the five keys in the order of RESPONSE_NAMES.
 */
package app.content

import app.graphql.query.GetReceiptsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object ReceiptAdapter2 : Adapter<GetReceiptsQuery.Receipt> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceiptsQuery.Receipt {
		var id: String? = null
		var dateTime: String? = null
		var store: GetReceiptsQuery.Store? = null
		var price: GetReceiptsQuery.Price? = null
		var returningPeriod: GetReceiptsQuery.ReturningPeriod? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				// dateTime is read as a plain string, and no date parsing happens here.
				1 -> dateTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> store = ObjectAdapter(StoreAdapter2, false).fromJson(reader, customScalarAdapters)
				3 -> price = ObjectAdapter(PriceAdapter, false).fromJson(reader, customScalarAdapters)
				4 -> returningPeriod = ObjectAdapter(ReturnableAdapter, false).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Arguments are evaluated top to bottom, so if both id and store are absent, the
		// NullPointerException comes from id.
		return GetReceiptsQuery.Receipt(
			id = id!!,
			dateTime = dateTime!!,
			store = store!!,
			price = price!!,
			returningPeriod = returningPeriod!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceiptsQuery.Receipt) {
		writer.name("id")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

		writer.name("dateTime")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)

		writer.name("store")
		ObjectAdapter(StoreAdapter2, false).toJson(writer, customScalarAdapters, value.store)

		writer.name("price")
		ObjectAdapter(PriceAdapter, false).toJson(writer, customScalarAdapters, value.price)

		writer.name("returningPeriod")
		ObjectAdapter(ReturnableAdapter, false).toJson(writer, customScalarAdapters, value.returningPeriod)

	}

	private val RESPONSE_NAMES = listOf("id", "dateTime", "store", "price", "returningPeriod")
}
