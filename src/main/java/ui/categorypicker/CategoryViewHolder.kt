/*
 * Wraps an inflated category row binding so the adapter can reach its title, checkbox and
 * container views.
 */
package ui.categorypicker

import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ViewCategoryPickerItemBinding

class CategoryViewHolder(val binding: ViewCategoryPickerItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
