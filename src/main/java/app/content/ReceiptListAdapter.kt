/*
 * Holds the top-level data of the receipts query. It reads the optional receiptList object through
 * ReceiptPageAdapter and writes it back under the same key. If the key is absent or null, Data
 * holds a null receiptList, and the required-field checks inside ReceiptPageAdapter apply only
 * when the object is present.
 */
package app.content

import app.graphql.query.GetReceiptsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object ReceiptListAdapter : Adapter<GetReceiptsQuery.Data> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceiptsQuery.Data {
		var receiptList: GetReceiptsQuery.ReceiptList? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> receiptList = Adapters.nullable(ObjectAdapter(ReceiptPageAdapter, false)).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return GetReceiptsQuery.Data(
			receiptList = receiptList
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceiptsQuery.Data) {
		writer.name("receiptList")
		Adapters.nullable(ObjectAdapter(ReceiptPageAdapter, false)).toJson(writer, customScalarAdapters, value.receiptList)

	}

	private val RESPONSE_NAMES = listOf("receiptList")
}
