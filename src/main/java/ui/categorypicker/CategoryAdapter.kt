/*
 * Shows each category as a row whose title, text colour, background tint, checkbox selection and
 * enabled look come from its UI model, with white and redError passed as the colour fallbacks.
 * Rows are diffed by title alone, and a tap reaches onItemClick only for models whose isEnabled is
 * true.
 */
package ui.categorypicker

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.recycler.ItemDiffCallback
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewCategoryPickerItemBinding
import productdetails.ImageClickListener
import app.support.ColorResolver

/**
 * The diff lambda compares titles only, so the title acts as the row's identity when lists are
 * submitted.
 */
class CategoryAdapter : ListAdapter<CategoryPickerCategoryUiModel, CategoryViewHolder>(ItemDiffCallback { old, new -> old.title == new.title }) {

    var onItemClick: ((CategoryPickerCategoryUiModel) -> Unit)? = null

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        // The lambda reads onItemClick when tapped rather than when bound, so a listener replaced
        // after binding still receives clicks from rows already on screen.
        val onClick: () -> Unit = { onItemClick?.invoke(item) }
        val textColor = ColorResolver.resolveColor(customColor = item.textColor, context = holder.itemView.context, fallback = R.color.white)
        holder.binding.apply {
            title.apply {
                text = item.title
                setTextColor(textColor)
            }
            checkbox.isSelected = item.isSelected
            itemContainer.apply {
                val backgroundColor = ColorResolver.resolveColor(customColor = item.backgroundColor, context = context, fallback = R.color.redError)
                // looksEnabled drives only the enabled look, while clickability follows isEnabled
                // below, so a row can look disabled and still respond.
                isEnabled = item.looksEnabled
                backgroundTintList = ColorStateList.valueOf(backgroundColor)
                if (item.isEnabled) {
                    setOnClickListener(ImageClickListener(holder, 1, onClick))
                } else {
                    // Clearing the listener stops a recycled holder from keeping the click handler
                    // of the row it showed before.
                    setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(ViewCategoryPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
