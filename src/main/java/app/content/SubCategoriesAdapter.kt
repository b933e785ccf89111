/*
 * Decodes the data root of the subcategories query into a required list of subcategories, each
 * read by CategoryFieldsAdapter, and writes it back under the same key.
 */
package app.content

import app.graphql.query.GetSubcategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SubCategoriesAdapter : Adapter<GetSubcategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Data {
        var subCategories: List<GetSubcategoriesQuery.SubCategory>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither the list nor its entries accept null, unlike the nullable lists in the
                // grid and product adapters.
                0 -> subCategories = CategoryFieldsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array gives an empty list, while a missing subCategories key throws
        // NullPointerException at the !!.
        return GetSubcategoriesQuery.Data(subCategories!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Data) {
        writer.name("subCategories")
        CategoryFieldsAdapter.obj().list().toJson(writer, customScalarAdapters, value.subCategories)
    }
}
