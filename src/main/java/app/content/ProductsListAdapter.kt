/*
 * Maps the ManualGrid part of a grid component: a nullable list of products, each read by
 * TypedNodeAdapter. ComponentGridAdapter calls it after rewinding, so it scans the whole component
 * object and lets __typename and any other unlisted names pass without a branch.
 */
package app.content

import app.graphql.query.GetGridQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductsListAdapter : Adapter<GetGridQuery.OnManualGrid> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGridQuery.OnManualGrid {
        var products: List<GetGridQuery.Product?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each product is buffered with obj(true), and both the list and its entries may
                // be null.
                0 -> products = TypedNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without products gives OnManualGrid(null).
        return GetGridQuery.OnManualGrid(products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGridQuery.OnManualGrid) {
        writer.name("products")
        TypedNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }
}
