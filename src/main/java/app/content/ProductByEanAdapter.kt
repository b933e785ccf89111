/*
 * Decodes the root data of the product-by-EAN query. Its single field, productByEan, is handed to
 * ContentPageAdapter3 and written back under the same name.
 */
package app.content

import app.graphql.query.GetProductDetailsByEanQuery.Data
import app.graphql.query.GetProductDetailsByEanQuery.ProductByEan
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ProductByEanAdapter : Adapter<Data> {
    val fieldNames = listOf("productByEan")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        // Remains null if productByEan is absent or JSON null, so Data(null) results.
        var productByEan: ProductByEan? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Buffering (true) is required here, since ContentPageAdapter3 rewinds the reader
                // three times to read its fragments from the object's start.
                0 -> productByEan = ObjectAdapter(ContentPageAdapter3, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(productByEan)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("productByEan")
        ObjectAdapter(ContentPageAdapter3, true).nullable().toJson(writer, customScalarAdapters, value.productByEan)
    }
}
