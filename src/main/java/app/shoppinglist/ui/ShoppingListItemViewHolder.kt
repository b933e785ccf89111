package app.shoppinglist.ui

import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ViewShoppingListItemBinding
import com.action.consumerapp.feature.shoppinglist.ShoppingListItemView

class ShoppingListItemViewHolder(val binding: ViewShoppingListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts as null, so readers must handle a holder with no item assigned.
     */
    var item: ShoppingListItemUiModel? = null

    val productView: ShoppingListItemView = binding.shoppingListItemProduct
}
