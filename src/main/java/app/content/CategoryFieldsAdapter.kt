/*
 * Converts a subcategory object with name, id and hasProducts to and from JSON. Fields are read by
 * their index in fieldNames and written back in that same order.
 */
package app.content

import app.graphql.query.GetSubcategoriesQuery.SubCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryFieldsAdapter : Adapter<SubCategory> {
    val fieldNames = listOf("name", "id", "hasProducts")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubCategory {
        var name: String? = null
        // id is the only required field: if the object ends without it, id!! below throws a
        // NullPointerException. A missing name or hasProducts just stays null.
        var id: String? = null
        var hasProducts: Boolean? = null
        // selectName gives 0, 1 or 2 for the matching fieldNames entry, and any other result ends
        // the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasProducts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SubCategory(name, id!!, hasProducts)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubCategory,
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hasProducts")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasProducts)
    }
}
