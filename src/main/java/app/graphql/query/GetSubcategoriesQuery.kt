/*
 * Defines the GetSubcategories GraphQL query, which lists the subcategories under one category id,
 * giving each one's name, id and whether it has products. The required categoryId is written as
 * the only variable, and SubCategoriesAdapter turns the response into Data.
 */
package app.graphql.query

import app.content.SubCategoriesAdapter
import com.apollographql.apollo3.api.Query
import rg.c_2
import rg.d
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2
import vg.p1

data class GetSubcategoriesQuery (
  val categoryId: String,
) : z_2<GetSubcategoriesQuery.Data> {
  // GraphQL document sent for this query
  override fun document(): String =
      "query GetSubcategories(${'$'}categoryId: ID!) { subCategories(id: ${'$'}categoryId) { name id hasProducts } }"

  override fun name(): String = "GetSubcategories"

  // Operation id of the document
  override fun id(): String =
      "a3ddc66bf8a3a14b633110f3a6949797454062b70ecf382bf80f8dd599ae1fe9"

  // Writes the query variables
  override fun serializeVariables(writer: e_2,
      customScalarAdapters: m_2) {
    writer.p1("categoryId")
    c_2.a.d(writer, customScalarAdapters, categoryId)
  }

  // Adapter that reads the response data
  override fun adapter(): v_2<Data> = v_2(SubCategoriesAdapter, false)

  override fun rootField() = operationRootField("Query")

  data class Data(
    val subCategories: List<SubCategory>,
  ) : Query.Data

  /**
   * name and hasProducts are nullable, so a subcategory can arrive with only its id, and callers
   * need a fallback for both.
   */
  data class SubCategory(
    val name: String?,
    val id: String,
    val hasProducts: kotlin.Boolean?,
  )

  companion object
}
