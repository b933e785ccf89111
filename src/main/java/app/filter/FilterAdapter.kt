/*
 * Shows filter groups in a RecyclerView, where each row is either a pills group backed by a nested
 * adapter or a single checkbox. The item's class picks the view type, and the view type picks the
 * binding to inflate. Binding wires taps to onFilterChanged with a title, the toggled FilterItem
 * and its new selected state.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.action.consumerapp.databinding.ViewCheckboxFilterBinding
import com.action.consumerapp.databinding.ViewPillsFilterBinding
import app.dispatch.ViewType
import app.ui.recycler.ItemDiffCallback

class FilterAdapter(
    val onFilterChanged: (String?, FilterItem, Boolean) -> Unit
) : ListAdapter<FilterAndSortAdapterItem, FilterViewHolder>(Companion) {

    /**
     * The ordinal returned here is turned back into a ViewType by onCreateViewHolder, so both rely
     * on the same enum order.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FilterAndSortAdapterItem.PillsFilter -> ViewType.PILLS_FILTER
        is FilterAndSortAdapterItem.CheckboxFilter -> ViewType.CHECKBOX_FILTER
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int) = when (ViewType.values()[itemType]) {
        ViewType.PILLS_FILTER -> ViewPillsFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(FilterViewHolder::PillsFilterViewHolder)

        ViewType.CHECKBOX_FILTER -> ViewCheckboxFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(FilterViewHolder::CheckboxFilterViewHolder)
    }

    /**
     * Emptying the nested pills list means a holder waiting for reuse keeps no options from the
     * item it last showed.
     */
    override fun onViewRecycled(holder: FilterViewHolder) {
        when (holder) {
            is FilterViewHolder.PillsFilterViewHolder -> holder.adapter.submitList(emptyList())
            else -> Unit
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder.PillsFilterViewHolder -> {
                val filter = getItem(position) as FilterAndSortAdapterItem.PillsFilter
                // Pills report the group title as the first argument, so the callback learns which
                // group the option belongs to.
                val toggleOption = { filterPill: FilterItem.FilterOption, isSelected: Boolean ->
                    onFilterChanged(filter.title, filterPill, isSelected)
                }
                holder.binding.header.text = filter.title
                holder.adapter.submitList(filter.filters)
                // Pills of a disabled filter get no click handling.
                holder.adapter.onPillClick =
                    if (filter.isEnabled) {
                        { filterPill: FilterItem.FilterOption -> toggleOption(filterPill, !filterPill.isSelected) }
                    } else {
                        null
                    }
            }

            is FilterViewHolder.CheckboxFilterViewHolder -> {
                val filter = getItem(position) as FilterAndSortAdapterItem.CheckboxFilter
                // A checkbox reports its own filter's title rather than a group title.
                val toggleOption = { checkboxFilter: FilterAndSortAdapterItem.CheckboxFilter, checked: Boolean ->
                    onFilterChanged(checkboxFilter.filter.title, checkboxFilter.filter, checked)
                }
                holder.binding.checkbox.run {
                    isEnabled = filter.isEnabled
                    text = filter.filter.title
                    // The old listener is removed first so that setting isChecked for the newly
                    // bound item does not fire a listener from an earlier binding.
                    setOnCheckedChangeListener(null)
                    isChecked = filter.filter.isSelected
                    setOnCheckedChangeListener { _, checked -> toggleOption(filter, checked) }
                }
            }
        }
    }

    /**
     * Pills groups match on title. Any other pair matches when both have the same class, so any
     * two checkbox items count as the same item.
     */
    companion object : ItemDiffCallback<FilterAndSortAdapterItem>(areItemsTheSameChecker = { oldItem, newItem ->
        when {
            oldItem is FilterAndSortAdapterItem.PillsFilter && newItem is FilterAndSortAdapterItem.PillsFilter ->
                oldItem.title == newItem.title
            else -> oldItem::class == newItem::class
        }
    })
}
