/*
 * Decodes a product in the product-by-code query into its __typename, an optional content page and
 * three fragments: ProductFields, ExtraProductFields and ProductDetailsWarningFields. The named
 * fields are read first. The object is then rewound before each fragment adapter, so each fragment
 * picks its own fields from the whole object. ProductQueryAdapter wraps this adapter with
 * obj(true), which gives these steps the rewindable reader they rely on. Writing puts all fragment
 * fields into the same object, after contentPage.
 */
package app.content

import app.graphql.fragment.ExtraProductFieldsAdapter
import app.graphql.fragment.ProductDetailsWarningFieldsAdapter
import app.graphql.fragment.ProductFieldsAdapter
import app.graphql.query.GetProductDetailsByCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductPageAdapter : Adapter<GetProductDetailsByCodeQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "contentPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductDetailsByCodeQuery.Product {
        var typename: String? = null
        var contentPage: GetProductDetailsByCodeQuery.ContentPage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The content page is buffered as well, because ContentPageAdapter2 also rewinds
                // to read its fragment.
                1 -> contentPage = ContentPageAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // fragments, each reading the same object again from its start
        reader.rewind()
        // A rewind is needed before each fragment, because the previous pass over the reader has
        // already consumed the object.
        val productFields = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val extraProductFields = ExtraProductFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val productDetailsWarningFields = ProductDetailsWarningFieldsAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException if __typename is absent, while contentPage may be
        // null.
        return GetProductDetailsByCodeQuery.Product(
            __typename = typename!!,
            contentPage = contentPage,
            productFields = productFields,
            extraProductFields = extraProductFields,
            productDetailsWarningFields = productDetailsWarningFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductDetailsByCodeQuery.Product) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("contentPage")
        ContentPageAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentPage)

        // fragments
        ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
        ExtraProductFieldsAdapter.toJson(writer, customScalarAdapters, value.extraProductFields)
        ProductDetailsWarningFieldsAdapter.toJson(writer, customScalarAdapters, value.productDetailsWarningFields)
    }
}
