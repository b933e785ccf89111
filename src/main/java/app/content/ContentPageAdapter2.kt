/*
 * Reads and writes a product's content page: its __typename, an optional list of children decoded
 * by ProductDetailsAdapter, and the ProductSettingsFields fragment taken from the same JSON
 * object. Decoding takes two passes, first the named fields and then, after a rewind, the
 * fragment. The reader must therefore be able to rewind, as ProductPageAdapter's obj(true) wrapper
 * provides.
 */
package app.content

import app.graphql.fragment.ProductSettingsFieldsAdapter
import app.graphql.query.GetProductDetailsByCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ContentPageAdapter2 : Adapter<GetProductDetailsByCodeQuery.ContentPage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductDetailsByCodeQuery.ContentPage {
        var typename: String? = null
        var children: List<GetProductDetailsByCodeQuery.Child?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each child is buffered with obj(true) so ProductDetailsAdapter can rewind it.
                // Both the list and each entry may be null, so [null, {...}] keeps a null first
                // element.
                1 -> children = ProductDetailsAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // fragment
        reader.rewind()
        val productSettingsFields = ProductSettingsFieldsAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes typename!! throw NullPointerException, while children stays
        // null when its key is absent.
        return GetProductDetailsByCodeQuery.ContentPage(
            __typename = typename!!,
            children = children,
            productSettingsFields = productSettingsFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductDetailsByCodeQuery.ContentPage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("children")
        ProductDetailsAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.children)
        // fragment
        ProductSettingsFieldsAdapter.toJson(writer, customScalarAdapters, value.productSettingsFields)
    }
}
