/*
 * Requests the next receipts page once the last visible item is within 14 positions of the list's
 * end. It registers itself on the RecyclerView at construction and checks on every scroll state
 * change, not only when scrolling stops.
 */
package app.ui.recycler

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.receipts.ReceiptOverviewHolder
import app.receipts.loadMoreReceipts
import kotlinx.coroutines.launch

abstract class LoadMoreScrollListener(recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    private val threshold = 14

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val lastVisiblePosition = when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        val mostBottomItem = lastVisiblePosition + threshold
        // Subclasses must also be ReceiptOverviewHolder; otherwise this cast throws.
        val fragment = (this as ReceiptOverviewHolder).fragment
        val totalItemCount = fragment.adapter!!.itemCount

        // Example: last visible position 40 plus 14 gives 54, so a list of 54 or fewer items
        // requests more.
        if (mostBottomItem >= totalItemCount) {
            val viewModel = fragment.viewModel
            val nextPageToken = viewModel.nextPageToken
            // Only request another page while the view model reports more to load
            if (nextPageToken != null && viewModel.hasMorePages && viewModel.isIdle) {
                viewModel.viewModelScope.launch {
                    viewModel.loadMoreReceipts(nextPageToken)
                }
            }
        }
    }
}
