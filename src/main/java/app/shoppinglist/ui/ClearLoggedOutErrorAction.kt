package app.shoppinglist.ui

import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ClearLoggedOutErrorAction(private val fragment: ShoppingListFragment) : Function0<Unit> {
    override fun invoke() {
        // Setting the pending edit to null discards any edit held in the cache.
        fragment.viewModel.productEditCache.pendingEdit.value = null
    }
}
