/*
 * Decodes a child of the next-week product page as a typed entry. It first reads __typename, then
 * decides whether the ProductDetails fragment applies, and if so it rewinds and reads the fragment
 * from the same object. toJson writes __typename and adds the fragment keys only when the fragment
 * is present, so a child whose type did not match is written with just its type name.
 */
package app.content

import app.graphql.fragment.ProductDetailsFields
import app.graphql.fragment.ProductDetailsFieldsAdapter
import app.graphql.query.GetNextWeekProductDetailsQuery
import rg.Adapter
import rg.Adapters
import rg.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import vg.JsonReader
import vg.JsonWriter

object TypedProductAdapter : Adapter<GetNextWeekProductDetailsQuery.Child> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextWeekProductDetailsQuery.Child {
		var typename: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// This stays null when the type check below fails.
		var productDetailsFields: ProductDetailsFields? = null
		// A missing __typename cannot be checked against any type, so it is rejected with
		// IllegalStateException rather than a NullPointerException.
		if (typename == null) {
			throw IllegalStateException("__typename was not found")
		}

		// The fragment is read only when the typename matches one of its possible types
		if (possibleTypes("ProductDetails").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
			// The loop has already moved past the keys it read, so rewinding lets the fragment
			// adapter see every key of the object.
			reader.rewind()
			productDetailsFields = ProductDetailsFieldsAdapter.fromJson(reader, customScalarAdapters)
		}

		return GetNextWeekProductDetailsQuery.Child(
			__typename = typename,
			productDetailsFields = productDetailsFields
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNextWeekProductDetailsQuery.Child) {
		writer.name("__typename")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

		val productDetailsFields: ProductDetailsFields? = value.productDetailsFields
		// The fragment has no key of its own, so its fields are written next to __typename.
		if (productDetailsFields != null) {
			ProductDetailsFieldsAdapter.toJson(writer, customScalarAdapters, productDetailsFields)
		}

	}

	private val RESPONSE_NAMES = listOf("__typename")
}
