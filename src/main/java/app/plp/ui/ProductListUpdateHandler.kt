/*
 * Listener for shopping-list items: it rebuilds the adapter's code-to-quantity map and redraws
 * every loaded row.
 */
package app.plp.ui

import app.shoppinglist2.ShoppingListItemDataModel
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

internal class ProductListUpdateHandler(private val fragment: PagedCalvaTorFragment) :
    (List<ShoppingListItemDataModel>?) -> Unit {
    override fun invoke(shoppingListItems: List<ShoppingListItemDataModel>?) {
        fragment.adapter!!.run {
            // A null list gives an empty map, so every row shows 0; for duplicate codes the last
            // item wins.
            variantQuantities = shoppingListItems?.associate { shoppingListItem ->
                shoppingListItem.productCode to shoppingListItem.quantity
            } ?: emptyMap()
            currentList?.forEachIndexed { position, _ ->
                notifyItemChanged(position)
            }
        }
    }
}
