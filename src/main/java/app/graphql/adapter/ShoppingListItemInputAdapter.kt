/*
 * Apollo adapter that serialises a shopping list item input as three named fields and refuses to
 * read.
 */
package app.graphql.adapter

import app.shopping.ShoppingListItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes one ShoppingListItemInput of the ChangeShoppinglistItems mutation. It is an input type, so
 * it is never read from a response.
 */
object ShoppingListItemInputAdapter : Adapter<ShoppingListItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShoppingListItemInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * It writes only names and values, with no braces, so the caller must already have opened the
     * object. For example, quantity 2 and not struck through writes quantity 2 and isStruckThrough
     * false after productCode.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShoppingListItemInput) {
        writer.name("productCode")
        // These are non-null adapters, so every field is always written and none is left out.
        StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
        writer.name("quantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("isStruckThrough")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isStruckThrough)
    }
}
