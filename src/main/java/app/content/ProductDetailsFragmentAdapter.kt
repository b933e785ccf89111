/*
 * Decodes one child in the product-by-EAN query, keeping its __typename and, only for the
 * ProductDetails type, the ProductDetailsFields fragment read after rewinding the object. On
 * output, the fragment fields follow __typename inside the same object and are left out when the
 * fragment is null.
 */
package app.content

import app.graphql.fragment.ProductDetailsFieldsAdapter
import app.graphql.query.GetProductDetailsByEanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductDetailsFragmentAdapter : Adapter<GetProductDetailsByEanQuery.Child> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductDetailsByEanQuery.Child {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename the type test below cannot run, so decoding stops with
        // IllegalStateException.
        check(typename != null) {
            "__typename was not found"
        }

        // rewind only works on a reader that can return to the object start, such as one wrapped
        // by obj(true).
        if (possibleTypes("ProductDetails").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            val onProductDetails = ProductDetailsFieldsAdapter.fromJson(reader, customScalarAdapters)
            return GetProductDetailsByEanQuery.Child(typename, onProductDetails)
        }

        // Any other type name gives a child whose productDetailsFields is null; for example,
        // "Banner" returns Child("Banner", null).
        return GetProductDetailsByEanQuery.Child(typename, null)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductDetailsByEanQuery.Child) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val productDetailsFields = value.productDetailsFields
        if (productDetailsFields != null) {
            ProductDetailsFieldsAdapter.toJson(writer, customScalarAdapters, productDetailsFields)
        }
    }
}
