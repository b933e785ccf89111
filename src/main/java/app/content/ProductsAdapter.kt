/*
 * Maps the products-by-codes root object to Data. The "products" array is read element by element
 * through TypedNodeAdapter2, each element wrapped in a buffered ObjectAdapter so it can be
 * rewound.
 */
package app.content

import app.graphql.query.GetProductsByCodesQuery.Data
import app.graphql.query.GetProductsByCodesQuery.Product
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * This is the top-level data of the products-by-codes query. The list and each product may be
 * null.
 */
object ProductsAdapter : Adapter<Data> {
    val fieldNames = listOf("products")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var products: List<Product?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Each product is buffered because TypedNodeAdapter2 rewinds to read the fragment.
                0 -> products = ObjectAdapter(TypedNodeAdapter2, true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "products" key gives Data(null). For example, [null, {...}] gives a two-entry
        // list whose first entry is null.
        return Data(products)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("products")
        // This is the same chain as reading: a null list writes null, and each null entry writes
        // null inside the array.
        ObjectAdapter(TypedNodeAdapter2, true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.products)
    }
}
