/*
 * Exits quantity-edit mode through the adapter's listener, then has the view model animate the
 * item's strikethrough; the adapter must not be null.
 */
package app.shoppinglist.ui

import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class OnShoppingListItemActionHandler(private val fragment: ShoppingListFragment) :
    Function1<ShoppingListItemUiModel, Unit> {
    override fun invoke(item: ShoppingListItemUiModel) {
        this.fragment.adapter!!.shoppingListItemListener.onExitEditQuantityMode()
        fragment.viewModel.launchStrikethroughAnimation(item)
    }
}
