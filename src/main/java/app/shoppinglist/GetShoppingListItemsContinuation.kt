/*
 * Returns the given items unchanged when inStock is true and null otherwise, without touching any
 * repository.
 */
package app.shoppinglist

import app.shoppinglist2.ShoppingListItemDataModel

internal class GetShoppingListItemsContinuation {
    operator fun invoke(
        items: List<ShoppingListItemDataModel>,
        inStock: Boolean
    ): List<ShoppingListItemDataModel>? {
        if (inStock) return items else return null
    }
}
