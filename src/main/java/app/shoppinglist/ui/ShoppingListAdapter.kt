/*
 * Binds a RecyclerView list holding ShoppingListHeaderUiModel headers and shopping list items.
 * Headers get view type 0 and a ComposeView whose content is set once at creation. Every other
 * entry gets type 1 and an inflated item layout, and is bound as a ShoppingListItemUiModel.
 * Binding derives clicks, image opacity, warning visibility, price and text colors, title
 * strikethrough and quantity editing from the item's availability and strike-through flags. One
 * shared diff callback matches rows by product code.
 */
package app.shoppinglist.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewShoppingListItemBinding
import shoppinglist.ProductTrackingInformation

class ShoppingListAdapter(
    private val trackingInformation: ProductTrackingInformation,
    val shoppingListItemListener: ShoppingListItemListener,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Type 0 is only for ShoppingListHeaderUiModel; everything else is type 1, matching the cases
     * of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) !is ShoppingListHeaderUiModel) {
            1
        } else {
            0
        }
    }

    /**
     * The as? cast skips header holders, which need no binding because their Compose content is
     * set when they are created.
     */
    override fun onBindViewHolder(original: RecyclerView.ViewHolder, position: Int) {
        (original as? ShoppingListItemViewHolder)?.let { holder ->
            val item = getItem(position) as ShoppingListItemUiModel
            val binding = holder.binding
            // Stores the item on the holder, which is reused for different positions.
            holder.item = item
            binding.product.bind(item.product, shoppingListItemListener, trackingInformation)
            // Recycled views may keep the listener of an earlier row, so unavailable rows clear it
            // rather than leaving it set.
            if (item.isProductAvailable) {
                binding.product.setOnClickListener { shoppingListItemListener.onItemClicked(item.product) }
            } else {
                binding.product.setOnClickListener(null)
            }
            // Unavailable products show their image at 37% opacity.
            binding.product.setImageAlpha(
                if (item.isProductAvailable) 1f else 0.37f
            )
            binding.product.setQuantityIsVisible(item.shouldShowQuantity)
            binding.product.binding.unavailableWarning.visibility =
                if (!item.isProductAvailable) View.VISIBLE else View.GONE
            // Struck-through grey wins over the price's own color, which wins over dark blue.
            @ColorRes val priceColor = when {
                item.isStruckThrough -> R.color.greyGeneral60
                item.product.price?.textColorRes != null -> item.product.price!!.textColorRes
                else -> R.color.darkBlue
            }
            binding.product.setPriceColor(priceColor)
            // The original price and discount badge turn grey on struck-through rows too.
            if (item.isStruckThrough) {
                binding.product.setOriginalPriceStyle(R.color.greyGeneral60, R.drawable.bg_discount_percent_grey_general_60_rounded)
            } else {
                binding.product.setOriginalPriceStyle(R.color.darkGrey, R.drawable.bg_discount_percent_dark_grey_rounded)
            }
            // Unavailability wins over strike-through: an unavailable row gets all light grey text
            // even when struck through, without the strikethrough title.
            if (!item.isProductAvailable) {
                binding.product.setTextColors(
                    primary = R.color.lightGrey,
                    secondary = R.color.lightGrey,
                    tertiary = R.color.lightGrey,
                )
            } else if (item.isStruckThrough) {
                binding.product.setProductTitle(
                    SpannableString(item.product.title).apply {
                        // Spans the whole title, from index 0 to its length, so every character is
                        // struck through.
                        setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                )
                binding.product.setTextColors(
                    primary = R.color.lightGrey,
                    secondary = R.color.lightGrey,
                    tertiary = R.color.lightGrey,
                )
                // Struck-through rows cannot edit their quantity.
                binding.product.setEditQuantityEnabled(false)
            } else {
                // Available rows that are not struck through get dark blue, dark grey and white
                // text and may edit their quantity.
                binding.product.setTextColors(
                    primary = R.color.darkBlue,
                    secondary = R.color.darkGrey,
                    tertiary = R.color.white,
                )
                binding.product.setEditQuantityEnabled(true)
            }
        }
    }

    /**
     * Any view type other than 0 or 1 throws an IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val composeView = ComposeView(parent.context).apply {
                    setContent(strikethroughHeaderContent)
                }
                ComposeViewHolder(composeView)
            }

            1 -> ViewShoppingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::ShoppingListItemViewHolder)

            else -> error("Invalid view type: $viewType")
        }
    }

    /**
     * Holder for the header ComposeView; it keeps no other state.
     */
    class ComposeViewHolder(view: ComposeView) : RecyclerView.ViewHolder(view)

    private class ShoppingListDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * While the new item is editing its quantity, contents compare product and the three
         * flags. Otherwise they use full equality.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ShoppingListItemUiModel && newItem is ShoppingListItemUiModel && newItem.product.shoppingListInformation?.isEditingQuantity == true) {
                oldItem.product == newItem.product &&
                        oldItem.isProductAvailable == newItem.isProductAvailable &&
                        oldItem.shouldShowQuantity == newItem.shouldShowQuantity &&
                        oldItem.isStruckThrough == newItem.isStruckThrough
            }
            else oldItem == newItem
        }

        /**
         * Items with the same product code are the same row, so a change of their other fields
         * updates that row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ShoppingListItemUiModel && newItem is ShoppingListItemUiModel) {
                oldItem.product.code == newItem.product.code
            } else {
                oldItem == newItem
            }
        }
    }

    companion object {
        /**
         * The callback holds no state, so one instance is shared by every adapter.
         */
        private val diffCallback = ShoppingListDiffCallback()
    }
}
