/*
 * Observer of the lister's refresh events. Every event stops the fragment's swipe-to-refresh
 * spinner, whatever its payload.
 */
package app.plp.ui

import app.util.FlagState
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

/** A refresh has answered: the pull-to-refresh spinner stops. */
internal class RefreshProductsHandler(private val fragment: PagedCalvaTorFragment) : (FlagState) -> Unit {
    override fun invoke(it: FlagState) {
        fragment.binding.swipeRefreshLayout.stopRefreshing()
    }
}
