/*
 * Converts the returning period of a receipt, which holds one required boolean, returnable.
 * fromJson reads it when selectName gives 0 and stops on any other result. toJson writes it under
 * the same name.
 */
package app.content

import app.graphql.query.GetReceiptsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import vg.JsonReader
import vg.JsonWriter

object ReturnableAdapter : Adapter<GetReceiptsQuery.ReturningPeriod> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceiptsQuery.ReturningPeriod {
		var returnable: Boolean? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> returnable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// A missing returnable key throws NullPointerException, so false is never assumed as a
		// default.
		return GetReceiptsQuery.ReturningPeriod(
			returnable = returnable!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceiptsQuery.ReturningPeriod) {
		writer.name("returnable")
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.returnable)
	}

	private val RESPONSE_NAMES = listOf("returnable")
}
