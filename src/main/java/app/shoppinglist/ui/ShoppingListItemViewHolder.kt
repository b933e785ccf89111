package app.shoppinglist.ui

import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ViewShoppingListItemBinding
import com.action.consumerapp.feature.shoppinglist.ShoppingListItemView

class ShoppingListItemViewHolder(val binding: ViewShoppingListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter on every bind, before the holder can be swiped.
     */
    lateinit var item: ShoppingListItemUiModel

    val productView: ShoppingListItemView = binding.shoppingListItemProduct
}
