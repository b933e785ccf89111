/*
 * Describes the GetShoppingList GraphQL query, which has no variables and asks for the shopping
 * list through the shoppingListItemFields fragment. Because nothing sets it apart from another
 * instance, equality and hashing depend only on the class. ShoppingListAdapter is named as the
 * response adapter.
 */
package app.graphql.query

import app.content.ShoppingListAdapter
import app.graphql.fragment.ShoppingListItemFields
import com.apollographql.apollo3.api.Query
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2

/**
 * Being a plain class with no properties, it would otherwise compare by identity, which is why
 * equals and hashCode are overridden below.
 */
class GetShoppingListQuery : z_2<GetShoppingListQuery.Data> {
    override fun name(): String {
        return "GetShoppingList"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return "e7e66c5dab2ab58ec63da88dc34fb01b96f156a759cf288901560ddd67624c30"
    }

    /**
     * The body is empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
    }

    override fun adapter(): v_2<Data> = v_2(ShoppingListAdapter, false)

    override fun rootField() = operationRootField("Query")

    // Without variables, all instances of this query are equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == GetShoppingListQuery::class
    }

    /**
     * Every instance returns the class's hash code, so instances that equals treats as equal also
     * share a hash.
     */
    override fun hashCode(): Int {
        return GetShoppingListQuery::class.hashCode()
    }

    data class ShoppingList(val __typename: String, val shoppingListItemFields: ShoppingListItemFields)

    data class Data(val shoppingList: ShoppingList?) : Query.Data

    companion object {
        /**
         * shoppingListItemFields uses productFields, which uses productPriceFields, so all three
         * fragments must be present in this one document.
         */
        val OPERATION_DOCUMENT: String = ("""
                query GetShoppingList { shoppingList { __typename ...shoppingListItemFields } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }  fragment shoppingListItemFields on ShoppingList { items { __typename ...productFields amount isStruckThrough isAvailable } }
                """) . trimIndent()
    }
}
