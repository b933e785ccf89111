/*
 * Maps one week-deals entry to PromotionProduct. Its "product" object goes to TypedFragmentAdapter
 * inside a buffered, nullable ObjectAdapter, and is written back the same way.
 */
package app.content

import app.graphql.query.GetPribevikQuery.Product
import app.graphql.query.GetPribevikQuery.PromotionProduct
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * One entry of the week deals; its product may be null.
 */
object PromotionProductAdapter2 : Adapter<PromotionProduct> {
    val fieldNames = listOf("product")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PromotionProduct {
        var product: Product? = null
        // Other fields of the entry are skipped; the loop stops when selectName reaches the end of
        // the object.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Buffered because TypedFragmentAdapter rewinds to read the product fields.
                0 -> product = ObjectAdapter(TypedFragmentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null "product" gives PromotionProduct(null).
        return PromotionProduct(product)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PromotionProduct,
    ) {
        writer.name("product")
        // A null product is written as "product": null; the key is not left out.
        ObjectAdapter(TypedFragmentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.product)
    }
}
