/*
 * Turns pull-to-refresh back on for the shopping list's swipe-refresh layout each time it is
 * invoked.
 */
package app.shoppinglist.ui

import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class EnableRefreshAction(private val fragment: ShoppingListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getBinding().shoppingListSwipeRefreshLayout.isEnabled = true
    }
}
