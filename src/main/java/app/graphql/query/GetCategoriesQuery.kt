/*
 * Defines a GraphQL query with no variables that fetches every category's id, name, image and
 * background color. adapter() decodes the response into Data, a list of Category objects that each
 * carry CategoryFields.
 */
package app.graphql.query

import app.content.CategoriesAdapter
import app.graphql.fragment.CategoryFields
import com.apollographql.apollo3.api.Query
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2

class GetCategoriesQuery : z_2<GetCategoriesQuery.Data> {
    // Operation document
    override fun document(): String =
      "query GetCategories { categories { __typename ...categoryFields } }  fragment categoryFields on Category { id name image backgroundColor }"

    /**
     * The query has no fields, so any two instances compare equal, and hashCode follows by hashing
     * the class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetCategoriesQuery::class

    override fun hashCode(): Int = GetCategoriesQuery::class.hashCode()

    override fun name(): String = "GetCategories"

    // Operation id
    override fun id(): String =
      "a1b0fd24e5457bb65a321f2e73963aeb3cf393ee6a6bc83b8724e9788c34db03"

    // The query has no variables to write
    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
    }

    // Adapter for the response data
    override fun adapter(): v_2<Data> = v_2(CategoriesAdapter, false)

    /**
     * Responses are rooted at the Query type.
     */
    override fun rootField() = operationRootField("Query")

    companion object

    /**
     * The list itself is non-null, while each entry keeps its __typename next to the fragment
     * fields.
     */
    data class Data(
        val categories: List<Category>,
    ) : Query.Data

    data class Category(
        val __typename: String,
        val categoryFields: CategoryFields
)}
