/*
 * Binds the overview fragment to a LoadMoreScrollListener on the given RecyclerView and adds no
 * behaviour of its own.
 */
package app.receipts

import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.LoadMoreScrollListener
import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment

internal class ReceiptOverviewHolder(
    val fragment: ReceiptOverviewFragment,
    view: RecyclerView
) : LoadMoreScrollListener(view)
