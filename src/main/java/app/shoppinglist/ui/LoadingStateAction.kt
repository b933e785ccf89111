package app.shoppinglist.ui

import android.view.View
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class LoadingStateAction(private val fragment: ShoppingListFragment) :
    Function1<ShoppingListViewModel.LoadingState?, Unit> {
    override fun invoke(state: ShoppingListViewModel.LoadingState?) {
        // Null, and any state other than REFRESHING or OVERLAY, stops the spinner and hides the
        // overlay.
        when (state) {
            ShoppingListViewModel.LoadingState.REFRESHING -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.startRefreshing()
            }

            ShoppingListViewModel.LoadingState.OVERLAY -> {
                // The spinner is stopped so the overlay is the only loading indicator shown.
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
