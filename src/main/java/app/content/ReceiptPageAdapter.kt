/*
 * Decodes one page of receipts: a required list of receipts, each built by ReceiptAdapter2, and an
 * optional offset string. fromJson accepts the two keys in either order. toJson writes receipts
 * first, then offset.
 */
package app.content

import app.graphql.query.GetReceiptsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object ReceiptPageAdapter : Adapter<GetReceiptsQuery.ReceiptList> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceiptsQuery.ReceiptList {
		var receipts: List<GetReceiptsQuery.Receipt>? = null
		var offset: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// Neither the list nor its elements are wrapped in Adapters.nullable, unlike the
				// lists in the home query adapters.
				0 -> receipts = Adapters.list(ObjectAdapter(ReceiptAdapter2, false)).fromJson(reader, customScalarAdapters)
				1 -> offset = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// {"receipts":[],"offset":null} yields an empty list with a null offset. A missing
		// receipts key throws NullPointerException here.
		return GetReceiptsQuery.ReceiptList(
			receipts = receipts!!,
			offset = offset
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceiptsQuery.ReceiptList) {
		writer.name("receipts")
		Adapters.list(ObjectAdapter(ReceiptAdapter2, false)).toJson(writer, customScalarAdapters, value.receipts)

		writer.name("offset")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.offset)

	}

	private val RESPONSE_NAMES = listOf("receipts", "offset")
}
