/*
 * Removes an item's product from the shopping list through the view model's controller, forwarding
 * its list quantity, availability and struck-through state.
 */
package app.shoppinglist.ui

import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ItemQuantityChangeHandler(private val fragment: ShoppingListFragment) :
    Function1<ShoppingListItemUiModel, Unit> {
    override fun invoke(item: ShoppingListItemUiModel) {
        // The product must carry shopping-list information, or the !! throws.
        fragment.viewModel.shoppingListController.removeFromShoppingList(
            product = item.product,
            screen = AnalyticsEvent.Screen.ShoppingList,
            quantity = item.product.shoppingListInformation!!.shoppingListQuantity,
            available = item.isProductAvailable,
            struckThrough = item.isStruckThrough
        )
    }
}
