/*
 * Retry action handed to the snackbar; each call asks the view model for a forced refresh.
 */
package app.shoppinglist.ui

import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

/** The retry on the update-failed snackbar: refreshes the list from the back end again. */
class RetryClickAction(private val fragment: ShoppingListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.forceRefresh()
    }
}
