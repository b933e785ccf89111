/*
 * Reads and writes the "cards" field of a product grid as an OnProductsGrid. readFrom and writeTo
 * are called by an enclosing adapter that owns the surrounding JSON object, and neither method
 * opens or closes an object itself.
 */
package app.content

import app.graphql.query.GetGridQuery.OnProductsGrid
import app.graphql.query.GetGridQuery.Card
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object CardListAdapter {
    val fieldNames = listOf("cards")

    fun readFrom(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnProductsGrid {
        // Stays null if "cards" never appears, so an object without that field yields
        // OnProductsGrid(null).
        var cards: List<Card?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The outer nullable lets the whole list be JSON null and the inner one lets
                // single entries be null. With true, each entry is buffered before
                // ProductBaseAdapter reads it.
                0 -> cards =
                    ObjectAdapter(ProductBaseAdapter, true)
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return OnProductsGrid(cards)
    }

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnProductsGrid,
    ) {
        writer.name("cards")
        ObjectAdapter(ProductBaseAdapter, true)
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.cards)
    }
}
