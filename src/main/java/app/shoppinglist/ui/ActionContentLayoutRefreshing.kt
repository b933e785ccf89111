/*
 * Turn the layout's swipe refresh spinner on and off.
 */
package app.shoppinglist.ui

import com.action.consumerapp.view.ActionContentLayout

// The pull-to-refresh spinner of the layout's refresh area, as the list's loading state drives it.
internal fun ActionContentLayout.startRefreshing() {
    binding.swipeRefreshLayout.isRefreshing = true
}

/**
 * Both write isRefreshing directly, so calling either twice is harmless.
 */
internal fun ActionContentLayout.stopRefreshing() {
    binding.swipeRefreshLayout.isRefreshing = false
}
