/*
 * Decodes the query's root object by finding "pribevik" and passing its value to PromotionAdapter,
 * and writes it back under the same name.
 */
package app.content

import app.graphql.query.GetPribevikQuery.Data
import app.graphql.query.GetPribevikQuery.Pribevik
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * This is the top-level data of the week-deals query. A missing or null "pribevik" gives
 * Data(null).
 */
object PribeVikAdapter : Adapter<Data> {
    val fieldNames = listOf("pribevik")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var pribevik: Pribevik? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The false argument means the object is not buffered before PromotionAdapter
                // reads it, unlike the wrappers elsewhere here that pass true. PromotionAdapter
                // reads straight from the stream.
                0 -> pribevik = ObjectAdapter(PromotionAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(pribevik)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("pribevik")
        // A null pribevik is written as JSON null by the nullable wrapper.
        ObjectAdapter(PromotionAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pribevik)
    }
}
