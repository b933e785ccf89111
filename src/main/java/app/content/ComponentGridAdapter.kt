/*
 * Decodes a grid component whose shape depends on its __typename. It reads the type name first,
 * then rewinds the buffered object and passes it to ProductsListAdapter or CardListAdapter
 * according to that name. Writing mirrors this: it emits __typename, and then whichever typed part
 * is present adds its fields into the same object. The rewinds need a reader that can return to
 * the object start, which ComponentAdapter supplies through obj(true).
 */
package app.content

import app.graphql.query.GetGridQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ComponentGridAdapter : Adapter<GetGridQuery.Component> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGridQuery.Component {
        var typename: String? = null

        // Only __typename is collected in this pass; the other fields are passed over here and
        // read after rewinding.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException, since no typed part can be chosen
        // without it.
        check(typename != null) {
            "__typename was not found"
        }

        var onManualGrid: GetGridQuery.OnManualGrid? = null
        // For example, typename "ManualGrid" fills onManualGrid and leaves onProductsGrid null,
        // while a name that matches neither type leaves both null.
        if (possibleTypes("ManualGrid").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onManualGrid = ProductsListAdapter.fromJson(reader, customScalarAdapters)
        }

        var onProductsGrid: GetGridQuery.OnProductsGrid? = null
        if (possibleTypes("ProductsGrid").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onProductsGrid = CardListAdapter.readFrom(reader, customScalarAdapters)
        }

        return GetGridQuery.Component(
            __typename = typename,
            onManualGrid = onManualGrid,
            onProductsGrid = onProductsGrid
        )
    }

    /**
     * The typed parts get no field name of their own. Their adapters write fields directly into
     * the component object, which the obj wrapper has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGridQuery.Component) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val onManualGrid = value.onManualGrid
        if (onManualGrid != null) {
            ProductsListAdapter.toJson(writer, customScalarAdapters, onManualGrid)
        }

        val onProductsGrid = value.onProductsGrid
        if (onProductsGrid != null) {
            CardListAdapter.writeTo(writer, customScalarAdapters, onProductsGrid)
        }
    }
}
