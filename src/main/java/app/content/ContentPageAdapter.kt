/*
 * Converts a product of GetNextWeekProductDetailsQuery between JSON and objects. fromJson first
 * picks out __typename and contentPage, then rewinds and passes the same object to three fragment
 * adapters in turn, so each one sees every field. The product holds the two fields plus the three
 * fragment results. toJson writes the two fields and then lets each fragment adapter write into
 * the same JSON object, in the same fragment order. rewind needs a buffered reader, which
 * PromotionProductAdapter supplies by wrapping this adapter with the true flag.
 */
package app.content

import app.graphql.query.GetNextWeekProductDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ContentPageAdapter : Adapter<GetNextWeekProductDetailsQuery.Product> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename",
    "contentPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextWeekProductDetailsQuery.Product {
    var __typename: String? = null
    var contentPage: GetNextWeekProductDetailsQuery.ContentPage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // contentPage may be null; when present, its object is buffered before it is handed to
        // ChildrenAdapter2.
        1 -> contentPage = ObjectAdapter(ChildrenAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each fragment is read from the start of the same object
    reader.rewind()
    val productFields = app.graphql.fragment.ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
    // A rewind is needed before each further fragment; without it, the next adapter would start
    // where the previous one stopped.
    reader.rewind()
    val extraProductFields = app.graphql.fragment.ExtraProductFieldsAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val productDetailsWarningFields = app.graphql.fragment.ProductDetailsWarningFieldsAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws if the object had no __typename or held null there.
    return GetNextWeekProductDetailsQuery.Product(
      __typename = __typename!!,
      contentPage = contentPage,
      productFields = productFields,
      extraProductFields = extraProductFields,
      productDetailsWarningFields = productDetailsWarningFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNextWeekProductDetailsQuery.Product) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("contentPage")
    ObjectAdapter(ChildrenAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.contentPage)
    // The fragments get no name of their own, so their output goes into the current product object
    // rather than a nested value.
    app.graphql.fragment.ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.productFields)
    app.graphql.fragment.ExtraProductFieldsAdapter.toJson(writer, customScalarAdapters, value.extraProductFields)
    app.graphql.fragment.ProductDetailsWarningFieldsAdapter.toJson(writer, customScalarAdapters, value.productDetailsWarningFields)
  }
}
