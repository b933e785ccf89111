package ui.categorypicker

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.recycler.ItemDiffCallback
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewCategoryPickerItemBinding
import app.support.ComposeTextUtils

/**
 * Rows count as the same item when titles match, so titles should be unique within one submitted
 * list.
 */
class CategoryAdapter : ListAdapter<CategoryPickerCategoryUiModel, CategoryViewHolder>(ItemDiffCallback { old, new -> old.title == new.title }) {

    var onItemClick: ((CategoryPickerCategoryUiModel) -> Unit)? = null

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        // Captures this row's item, so a click reports the model that was bound at that moment.
        val onClick: () -> Unit = { onItemClick?.invoke(item) }
        val textColor = ComposeTextUtils.parseColorOrDefault(R.color.white, holder.itemView.context, item.textColor)
        holder.binding.apply {
            title.apply {
                text = item.title
                setTextColor(textColor)
            }
            checkbox.isSelected = item.isSelected
            itemContainer.apply {
                val backgroundColor = ComposeTextUtils.parseColorOrDefault(R.color.redError, context, item.backgroundColor)
                // looksEnabled only sets the visual enabled state; whether taps do anything
                // depends on isEnabled alone.
                isEnabled = item.looksEnabled
                backgroundTintList = ColorStateList.valueOf(backgroundColor)
                if (item.isEnabled) {
                    setOnClickListener { onClick() }
                } else {
                    // Cleared because a recycled holder may still carry the listener from an
                    // earlier enabled item.
                    setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(ViewCategoryPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
