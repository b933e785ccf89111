/*
 * Defines a GraphQL mutation that sends a list of shopping list item inputs and reads back the
 * updated shopping list. serializeVariables writes the products list under the "products" key
 * using ShoppingListItemInputAdapter for each element, and adapter() decodes the response into
 * Data through ChangeShoppinglistItemsAdapter.
 */
package app.graphql.query

import app.content.ChangeShoppinglistItemsAdapter
import app.graphql.adapter.ShoppingListItemInputAdapter
import app.graphql.fragment.ShoppingListItemFields
import app.shopping.ShoppingListItemInput
import com.apollographql.apollo3.api.Mutation
import rg.c_2
import rg.d
import rg.m_2
import rg.t_2
import rg.v_2
import vg.e_2
import vg.p1

/**
 * Being a data class, two instances are equal exactly when their products lists are equal.
 */
data class ChangeShoppinglistItemsMutation(
    val products: List<ShoppingListItemInput>,
) : t_2<ChangeShoppinglistItemsMutation.Data> {
    override fun name(): String = "ChangeShoppinglistItems"

    // Operation document
    override fun document(): String =
      "mutation ChangeShoppinglistItems(${'$'}products: [ShoppingListItemInput!]!) { changeShoppinglistItems(products: ${'$'}products) { __typename ...shoppingListItemFields } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }  fragment shoppingListItemFields on ShoppingList { items { __typename ...productFields amount isStruckThrough isAvailable } }"

    // Operation id
    override fun id(): String =
      "b0893c29a3da360ee93163550127b2a10522e31623c78bf7f90b8021c4e7a236"

    // Writes the operation variables
    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
        // The key has to be written before its value, and it must match the $products variable
        // declared in the document.
        writer.p1("products")
        c_2.a(v_2(ShoppingListItemInputAdapter, false)).d(writer, customScalarAdapters, products)
    }

    // Adapter for the response data
    override fun adapter(): v_2<Data> = v_2(ChangeShoppinglistItemsAdapter, false)

    /**
     * Responses are rooted at the Mutation type, matching the mutation keyword in the document.
     */
    override fun rootField() = operationRootField("Mutation")

    companion object

    /**
     * The field is nullable here, so a null result from the server decodes to null rather than
     * failing.
     */
    data class Data(
        val changeShoppinglistItems: ChangeShoppinglistItemsItem?,
    ) : Mutation.Data

    /**
     * Holds the concrete type name from the response, along with the items selected by the
     * shoppingListItemFields fragment.
     */
    data class ChangeShoppinglistItemsItem(
        val __typename: String,
        val shoppingListItemFields: ShoppingListItemFields
)}
