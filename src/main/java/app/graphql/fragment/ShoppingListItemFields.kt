/*
 * An optional list of nullable items, each combining list state with product fields.
 */
package app.graphql.fragment

data class ShoppingListItemFields(
    val items: List<Item?>?
) {
  data class Item(
    val __typename: String,
    val amount: Int,
    val isStruckThrough: Boolean?,
    val isAvailable: Boolean?,
    val productFields: ProductFields
  )
}
