/*
 * Binds one filter pill row: its selection state, title colour and font, an optional icon and a
 * click listener, all resolved from resources through the item view's context.
 */
package app.filter

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ItemFilterPillBinding

class FilterPillViewHolder(
    val binding: ItemFilterPillBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        selected: Boolean,
        @ColorRes textColorResId: Int,
        @FontRes fontResId: Int,
        iconId: Int?,
        onClick: View.OnClickListener,
    ) {
        val context = itemView.context
        // The flag is set on the container, so state-dependent drawables there reflect the
        // selection.
        binding.filterPillContainer.isSelected = selected

        binding.filterPillTitle.setTextColor(context.getColor(textColorResId))
        binding.filterPillTitle.typeface = ResourcesCompat.getFont(context, fontResId)

        // A null iconId hides the icon with GONE, so it takes no space; because holders are
        // recycled, both branches must set visibility.
        if (iconId != null) {
            binding.filterPillIcon.setImageDrawable(context.getDrawable(iconId))
            binding.filterPillIcon.visibility = View.VISIBLE
        } else {
            binding.filterPillIcon.visibility = View.GONE
        }

        binding.filterPillContainer.setOnClickListener(onClick)
    }
}
