/*
 * Clears the product being edited in the view model's cache by setting its cached value to null.
 */
package app.shoppinglist.ui

import app.cache.productBeingEdited
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ClearLoggedOutErrorAction(private val fragment: ShoppingListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.productBeingEditedCache.productBeingEdited.value = null
    }
}
