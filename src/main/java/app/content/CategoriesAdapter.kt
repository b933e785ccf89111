/*
 * Converts the data of GetCategoriesQuery between JSON and objects: fromJson reads the categories
 * array and hands each element to TypedCategoryAdapter, and toJson writes it back the same way. A
 * missing or null categories field makes fromJson throw at its !!.
 */
package app.content

import app.graphql.query.GetCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object CategoriesAdapter : Adapter<GetCategoriesQuery.Data> {
  val RESPONSE_NAMES = listOf<String>(
    "categories"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Data {
    var _categories: List<GetCategoriesQuery.Category>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag buffers each category object so TypedCategoryAdapter can rewind it. list()
        // reads a JSON array, so [] gives an empty list.
        0 -> _categories = ObjectAdapter(TypedCategoryAdapter, true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetCategoriesQuery.Data(
      categories = _categories!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Data) {
    writer.name("categories")
    ObjectAdapter(TypedCategoryAdapter, true).list().toJson(writer, customScalarAdapters, value.categories)
  }
}
