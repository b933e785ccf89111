/*
 * Builds the content page of the next-week product details query in two passes. The loop reads
 * __typename and children, and then the reader is rewound so that ProductSettingsFieldsAdapter
 * reads its fragment fields from the same object. toJson mirrors this: it writes both keys and
 * then lets the fragment adapter add its own fields to the same output object.
 */
package app.content

import app.graphql.fragment.ProductSettingsFields
import app.graphql.fragment.ProductSettingsFieldsAdapter
import app.graphql.query.GetNextWeekProductDetailsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import rg.ObjectAdapter
import vg.JsonReader
import vg.JsonWriter

object ChildrenAdapter2 : Adapter<GetNextWeekProductDetailsQuery.ContentPage> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextWeekProductDetailsQuery.ContentPage {
		var typename: String? = null
		var children: List<GetNextWeekProductDetailsQuery.Child?>? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				// Each child goes through TypedProductAdapter, and both the list and its elements
				// may be null. The true flag is passed together with that adapter, which itself
				// rewinds the reader.
				1 -> children = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedProductAdapter, true)))).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Without this rewind, the fragment adapter would start where the loop stopped and would
		// miss the fields it needs.
		reader.rewind()
		val productSettingsFields: ProductSettingsFields = ProductSettingsFieldsAdapter.fromJson(reader, customScalarAdapters)

		return GetNextWeekProductDetailsQuery.ContentPage(
			__typename = typename!!,
			children = children,
			productSettingsFields = productSettingsFields
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNextWeekProductDetailsQuery.ContentPage) {
		writer.name("__typename")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("children")
		Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedProductAdapter, true)))).toJson(writer, customScalarAdapters, value.children)

		// No name is written before this call, because the fragment adapter writes its own keys.
		ProductSettingsFieldsAdapter.toJson(writer, customScalarAdapters, value.productSettingsFields)
	}

	private val RESPONSE_NAMES = listOf("__typename", "children")
}
