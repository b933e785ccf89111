/*
 * Shows the receipt overview as a mixed list of top header, section headers, receipt rows and a
 * loading row, diffed by ListAdapter. getItemViewType picks a type from each item's class, and
 * onCreateViewHolder inflates the binding for that type. onBindViewHolder then casts the item back
 * according to the holder's class, so these three must stay in step. Tapping a receipt row hands
 * its id to clickListener.
 */
package app.receipts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.recycler.ItemDiffCallback
import app.receipts.ReceiptListItem as ReceiptOverviewItemUiModel
import com.action.consumerapp.databinding.LayoutLoadingBinding
import com.action.consumerapp.databinding.ViewReceiptHeaderBinding
import com.action.consumerapp.databinding.ViewReceiptItemBinding
import com.action.consumerapp.databinding.ViewTopReceiptHeaderBinding

class ReceiptOverviewAdapter(
    private val clickListener: (String) -> Unit
) : ListAdapter<Any, ViewHolder>(Companion) {

    class TopHeaderViewHolder(
        val binding: ViewTopReceiptHeaderBinding
    ) : ViewHolder(binding.root)

    class HeaderViewHolder(
        val binding: ViewReceiptHeaderBinding
    ) : ViewHolder(binding.root)

    class ReceiptViewHolder(
        val binding: ViewReceiptItemBinding
    ) : ViewHolder(binding.root) {
        companion object { const val type = 0 }
    }

    class LoadingViewHolder(
        binding: LayoutLoadingBinding
    ) : ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Types 0 to 3 match getItemViewType; any other type means the two methods disagree and
         * throws here.
         */
        return when(viewType) {
            0 -> TopHeaderViewHolder(ViewTopReceiptHeaderBinding.inflate(inflater, parent, false))
            1 -> HeaderViewHolder(ViewReceiptHeaderBinding.inflate(inflater, parent, false))
            2 -> ReceiptViewHolder(ViewReceiptItemBinding.inflate(inflater, parent, false))
            3 -> LoadingViewHolder(LayoutLoadingBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Any item that is none of the three known kinds gets type 3, the loading row, for example the
     * EMPTY_INSTANCE appended when more receipts exist.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)) {
            is ReceiptOverviewItemUiModel.TopHeader -> 0
            is ReceiptOverviewItemUiModel.Header -> 1
            is ReceiptOverviewItemUiModel.Receipt -> 2
            else -> 3
        }
    }

    /**
     * Loading rows bind nothing. Each cast below holds only because the holder was created for
     * this item's view type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TopHeaderViewHolder) {
            val header = item as ReceiptOverviewItemUiModel.TopHeader
            holder.binding.apply {
                receiptOverviewTitle.setText(header.titleRes)
                // A null subtitleRes hides the subtitle with GONE, so it takes no space; otherwise
                // the subtitle is shown and its text is set.
                receiptOverviewHeaderSubtitle.visibility = if (header.subtitleRes != null) View.VISIBLE else View.GONE
                header.subtitleRes?.let { receiptOverviewHeaderSubtitle.setText(it) }
            }
        } else if (holder is HeaderViewHolder) {
            val header = item as ReceiptOverviewItemUiModel.Header
            holder.binding.title.setText(header.titleRes)
        } else if (holder is ReceiptViewHolder) {
            val receipt = item as ReceiptOverviewItemUiModel.Receipt
            holder.binding.apply {
                date.setText(receipt.formattedDateTime)
                storeName.setText(receipt.storeName)
                priceInteger.setText(receipt.priceInteger)
                priceFractional.setText(receipt.priceFractional)
                // The listener is set again on every bind, so a recycled row reports the id of the
                // receipt it now shows.
                root.setOnClickListener { clickListener(receipt.id) }
                root.contentDescription = receipt.contentDescription
            }
        }
    }

    /**
     * Headers count as the same item when titleRes matches, and receipts when id matches, so a
     * receipt whose other fields changed keeps its row. Everything else, including the top header
     * and the loading row, falls back to equals.
     */
    companion object : ItemDiffCallback<Any>(
        areItemsTheSameChecker = { oldItem, newItem ->
            if (oldItem is ReceiptOverviewItemUiModel.Header && newItem is ReceiptOverviewItemUiModel.Header) {
                oldItem.titleRes == newItem.titleRes
            } else if (oldItem is ReceiptOverviewItemUiModel.Receipt && newItem is ReceiptOverviewItemUiModel.Receipt) {
                oldItem.id == newItem.id
            } else oldItem == newItem
        }
    )
}
