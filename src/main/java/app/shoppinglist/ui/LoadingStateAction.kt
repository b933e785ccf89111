/*
 * Maps the view model's sync state onto the list's pull-to-refresh spinner and its full-screen
 * loading overlay.
 */
package app.shoppinglist.ui

import android.view.View
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class LoadingStateAction(private val fragment: ShoppingListFragment) :
    Function1<ShoppingListViewModel.SyncState?, Unit> {
    override fun invoke(state: ShoppingListViewModel.SyncState?) {
        // Null, and any state other than UPDATING or LOADING, stops the spinner and hides the
        // overlay.
        when (state) {
            // UPDATING starts only the spinner and leaves the overlay's visibility as it was.
            ShoppingListViewModel.SyncState.UPDATING -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.startRefreshing()
            }

            // LOADING stops the spinner before showing the overlay, so the overlay alone signals a
            // full load.
            ShoppingListViewModel.SyncState.LOADING -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.stopRefreshing()
                fragment.getBinding().loadingOverlay.visibility = View.VISIBLE
            }

            else -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.stopRefreshing()
                fragment.getBinding().loadingOverlay.visibility = View.GONE
            }
        }
    }
}
