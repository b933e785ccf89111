/*
 * Reads and writes the data root of the product-by-code query, whose only field is the product,
 * decoded by ProductPageAdapter.
 */
package app.content

import app.graphql.query.GetProductDetailsByCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductQueryAdapter : Adapter<GetProductDetailsByCodeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductDetailsByCodeQuery.Data {
        var product: GetProductDetailsByCodeQuery.Product? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the product object so ProductPageAdapter, and the content page
                // below it, can rewind. A null product is allowed.
                0 -> product = ProductPageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the product key is missing, the result is still built, with product null.
        return GetProductDetailsByCodeQuery.Data(product)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductDetailsByCodeQuery.Data) {
        writer.name("product")
        ProductPageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
    }
}
