/*
 * Converts one category of GetCategoriesQuery between JSON and objects, as a __typename plus the
 * fields read by CategoryFieldsAdapter. fromJson first scans for __typename, then rewinds and
 * reads the fragment from the same object. This relies on CategoriesAdapter wrapping it with the
 * buffering flag set.
 */
package app.content

import app.graphql.fragment.CategoryFieldsAdapter
import app.graphql.query.GetCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedCategoryAdapter : Adapter<GetCategoriesQuery.Category> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Category {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the start of the same object
    reader.rewind()
    // The fragment result is kept whole in categoryFields rather than split into separate
    // properties.
    val categoryFields = CategoryFieldsAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required: !! throws if it was missing or null.
    return GetCategoriesQuery.Category(
      __typename = __typename!!,
      categoryFields = categoryFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Category) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // With no name of its own, the fragment writes its fields into the same object, after
    // __typename.
    CategoryFieldsAdapter.toJson(writer, customScalarAdapters, value.categoryFields)
  }
}
