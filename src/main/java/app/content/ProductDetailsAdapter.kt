/*
 * Decodes one child of a content page in the product-by-code query. It reads __typename, and only
 * when that name is ProductDetails does it rewind the object and parse the ProductDetailsFields
 * fragment; children of other types keep only their type name. Writing emits __typename and then,
 * when present, the fragment fields in the same object.
 */
package app.content

import app.graphql.fragment.ProductDetailsFieldsAdapter
import app.graphql.query.GetProductDetailsByCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductDetailsAdapter : Adapter<GetProductDetailsByCodeQuery.Child> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductDetailsByCodeQuery.Child {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException with the message below.
        check(typename != null) {
            "__typename was not found"
        }

        // The rewind needs a buffered reader, which ContentPageAdapter2 provides by wrapping this
        // adapter with obj(true).
        if (possibleTypes("ProductDetails").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            val onProductDetails = ProductDetailsFieldsAdapter.fromJson(reader, customScalarAdapters)
            return GetProductDetailsByCodeQuery.Child(typename, onProductDetails)
        }

        // For example, a child with __typename "Banner" returns Child("Banner", null).
        return GetProductDetailsByCodeQuery.Child(typename, null)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductDetailsByCodeQuery.Child) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val productDetailsFields = value.productDetailsFields
        if (productDetailsFields != null) {
            ProductDetailsFieldsAdapter.toJson(writer, customScalarAdapters, productDetailsFields)
        }
    }
}
