/*
 * Converts the price of a receipt, which is a currency string and a numeric total, both required.
 * fromJson accepts the keys in any order through the position that selectName returns, and then
 * asserts that both were seen. toJson writes currency before total.
 */
package app.content

import app.graphql.query.GetReceiptsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import vg.JsonReader
import vg.JsonWriter

object PriceAdapter : Adapter<GetReceiptsQuery.Price> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceiptsQuery.Price {
		var currency: String? = null
		var total: Double? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> total = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// For {"currency":"EUR","total":12.5} this yields Price("EUR", 12.5). If either key is
		// missing, !! throws NullPointerException, which propagates out of ReceiptAdapter2 as
		// well.
		return GetReceiptsQuery.Price(
			currency = currency!!,
			total = total!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceiptsQuery.Price) {
		writer.name("currency")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency)

		writer.name("total")
		Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.total)

	}

	private val RESPONSE_NAMES = listOf("currency", "total")
}
