/*
 * Shows filter options as pills in a RecyclerView list adapter and matches items by title. Each
 * bound pill sends clicks to onPillClick with the option it shows, and its colour, font and icon
 * follow isSelected.
 */
package app.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.recycler.ItemDiffCallback
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ItemFilterPillBinding

class FilterPillAdapter : ListAdapter<FilterItem.FilterOption, FilterPillViewHolder>(
    ItemDiffCallback(FilterPillComparator)
) {

    /**
     * While null, clicks do nothing; it is read at click time, so it can be set after binding.
     */
    var onPillClick: ((FilterItem.FilterOption) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterPillViewHolder {
        val binding = ItemFilterPillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterPillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterPillViewHolder, position: Int) {
        val filter = getItem(position)
        // The listener captures the option bound at this position, and rebinding a reused holder
        // replaces it.
        val onClick = View.OnClickListener { onPillClick?.invoke(filter) }
        holder.binding.filterPillTitle.text = filter.title

        if (filter.isSelected) {
            holder.bind(
                true,
                R.color.white,
                R.font.ubuntu_medium,
                if (filter is FilterItem.FilterOption.Category) R.drawable.ic_x else R.drawable.ic_checkmark_white,
                onClick
            )
        } else {
            holder.bind(false, R.color.darkGrey, R.font.ubuntu_light, null, onClick)
        }
    }

    /**
     * Two options match when their titles are equal, regardless of isSelected or option type.
     */
    object FilterPillComparator : (FilterItem.FilterOption, FilterItem.FilterOption) -> Boolean {
        override fun invoke(first: FilterItem.FilterOption, second: FilterItem.FilterOption): Boolean {
            return first.title == second.title
        }
    }
}
