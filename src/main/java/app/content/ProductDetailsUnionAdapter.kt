/*
 * Decodes one child of the product details query by reading __typename. Only when it names
 * ProductDetails does it rewind and read the whole object as OnProductDetails through
 * ProductPageAdapter2. Any other type name yields a Child carrying just the typename. toJson
 * writes __typename and then, if present, the product details fields flat in the same object.
 */
package app.content

import app.graphql.query.GetProductDetailsQuery.Child
import app.graphql.query.GetProductDetailsQuery.OnProductDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductDetailsUnionAdapter : Adapter<Child> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Child {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        var onProductDetails: OnProductDetails? = null
        // A missing __typename throws IllegalStateException, since the type check below needs it.
        if (typename == null) throw IllegalStateException("__typename was not found")
        if (possibleTypes(
                "ProductDetails").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            // Rewind so ProductPageAdapter2 sees the object from its first field, not from where
            // the typename loop stopped.
            reader.rewind()
            onProductDetails = ProductPageAdapter2.readFrom(reader, customScalarAdapters)
        }
        return Child(typename, onProductDetails)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Child,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onProductDetails is null, only __typename is written.
        value.onProductDetails?.let { ProductPageAdapter2.writeTo(writer, customScalarAdapters, it) }
    }
}
