/*
 * Defines a GraphQL query that loads one component by id, with optional page and limit values, and
 * reads the products of that component. serializeVariables hands the writing of variables to
 * writeComponentVariables, passing this query. adapter() decodes the response through
 * ComponentAdapter into Data. The component can be a ManualGrid, which lists products, or a
 * ProductsGrid, which lists cards. Both branches select the same productFields fragment.
 */
package app.graphql.query

import app.content.ComponentAdapter
import app.graphql.fragment.ProductFields
import app.graphql.variables.writeComponentVariables
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import rg.m_2
import rg.v_2
import rg.x_2
import rg.z_2
import vg.e_2

/**
 * componentId is required to match `ID!`; page and limit match the nullable `Int` declarations and
 * default to Optional.Absent.
 */
data class GetGridQuery(
    val componentId: String,
    val page: x_2<Int?> = Optional.Absent,
    val limit: x_2<Int?> = Optional.Absent,
) : z_2<GetGridQuery.Data> {
    /**
     * This name has to match the operation name inside document().
     */
    override fun name(): String = "GetGrid"

    // Operation document
    override fun document(): String =
      "query GetGrid(${'$'}componentId: ID!, ${'$'}page: Int, ${'$'}limit: Int) { component(id: ${'$'}componentId, page: ${'$'}page, limit: ${'$'}limit) { __typename ... on ManualGrid { products { __typename ...productFields } } ... on ProductsGrid { cards { __typename ...productFields } } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }"

    // Operation id
    override fun id(): String =
      "dafb5d8daad918a69ed679372e1bbe4c5ca4e795a1edb4925cec8060ee21799b"

    // Writes the operation variables
    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
        // The whole query object is passed, so the helper reads componentId, page and limit from
        // it.
        writeComponentVariables(writer, customScalarAdapters, this)
    }

    // Adapter for the response data
    override fun adapter(): v_2<Data> = v_2(ComponentAdapter, false)

    override fun rootField() = operationRootField("Query")

    companion object

    /**
     * The component is nullable, so an id that resolves to nothing decodes to null.
     */
    data class Data(
        val component: Component?,
    ) : Query.Data

    /**
     * The two nullable fields correspond to the two inline fragments in the document, which are
     * keyed on ManualGrid and ProductsGrid.
     */
    data class Component(
        val __typename: String,
        val onManualGrid: OnManualGrid?,
        val onProductsGrid: OnProductsGrid?
    )

    /**
     * Both the list and its elements are nullable, because the document's products field can hold
     * null at either level.
     */
    data class OnManualGrid(
        val products: List<Product?>?
    )

    data class Product(
        val __typename: String,
        val productFields: ProductFields
    )

    /**
     * The cards field of a ProductsGrid uses the same nullable list shape as products.
     */
    data class OnProductsGrid(
        val cards: List<Card?>?
    )

    /**
     * A card carries the same productFields selection as Product, so callers can treat the entries
     * of either grid the same way.
     */
    data class Card(
        val __typename: String,
        val productFields: ProductFields
)}
