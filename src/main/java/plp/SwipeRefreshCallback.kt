/*
 * Connects the swipe-to-refresh gesture to the fragment's product view model.
 */
package plp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

/** Pull to refresh on the paged product lister: searches its products again. */
class SwipeRefreshCallback(private val fragment: PagedCalvaTorFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The listener holds the fragment, not the view model, so productViewModel is looked up
        // again on every refresh.
        fragment.productViewModel.refreshProducts()
    }
}
