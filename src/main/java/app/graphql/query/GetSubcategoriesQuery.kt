package app.graphql.query

import app.content.SubCategoriesAdapter
import rg.c_2
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2

/**
 * The result holds one entry per subcategory. Field names follow the selection in d().
 */
data class GetSubcategoriesQuery (
  val categoryId: String,
) : z_2<GetSubcategoriesQuery.Data> {
  // GraphQL document sent for this query
  override fun d(): String =
      "query GetSubcategories(${'$'}categoryId: ID!) { subCategories(id: ${'$'}categoryId) { name id hasProducts } }"

  override fun name(): String = "GetSubcategories"

  // Operation id of the document
  override fun c(): String =
      "a3ddc66bf8a3a14b633110f3a6949797454062b70ecf382bf80f8dd599ae1fe9"

  // Writes the query variables
  override fun a(writer: e_2,
      customScalarAdapters: m_2) {
    // The key must match $categoryId. The document declares it ID!, yet it is passed as a plain
    // String.
    writer.p1("categoryId")
    c_2.a.d(writer, customScalarAdapters, categoryId)
  }

  // Adapter that reads the response data
  override fun b(): v_2<Data> = v_2(SubCategoriesAdapter, false)

  data class Data(
    val subCategories: List<SubCategory>,
  ) : z_2.a_2

  /**
   * Name and hasProducts may be null, and only the id is required.
   */
  data class SubCategory(
    val name: String?,
    val id: String,
    val hasProducts: kotlin.Boolean?,
  )

  companion object
}
