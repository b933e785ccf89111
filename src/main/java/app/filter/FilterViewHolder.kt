/*
 * Provides two RecyclerView holder kinds for filter rows: one wraps a checkbox row, the other a
 * pill row whose nested list gets its own FilterPillAdapter, attached once when the holder is
 * built.
 */
package app.filter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ViewCheckboxFilterBinding
import com.action.consumerapp.databinding.ViewPillsFilterBinding

sealed class FilterViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {
    class PillsFilterViewHolder(val binding: ViewPillsFilterBinding) : FilterViewHolder(binding.root) {
        val adapter = FilterPillAdapter()

        init {
            binding.categoryRecyclerView.adapter = adapter
        }
    }

    class CheckboxFilterViewHolder(val binding: ViewCheckboxFilterBinding) : FilterViewHolder(binding.root)
}
