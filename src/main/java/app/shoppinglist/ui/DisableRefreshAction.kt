/*
 * Turns off pull-to-refresh on the shopping list's swipe-refresh layout each time it is invoked.
 */
package app.shoppinglist.ui

import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class DisableRefreshAction(private val fragment: ShoppingListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getBinding().shoppingListSwipeRefreshLayout.isEnabled = false
    }
}
