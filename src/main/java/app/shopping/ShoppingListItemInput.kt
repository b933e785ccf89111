/*
 * An immutable value holding one shopping-list entry's product code, quantity and strike-through
 * flag.
 */
package app.shopping

data class ShoppingListItemInput(
    val productCode: String,
    val quantity: Int,
    val isStruckThrough: Boolean
)
