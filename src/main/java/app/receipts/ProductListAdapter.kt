/*
 * Shows receipt product rows in a RecyclerView: onCreateViewHolder inflates one product row
 * binding per holder, and onBindViewHolder copies one ReceiptProductUiModel's texts into it.
 */
package app.receipts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DiffListAdapter
import com.action.consumerapp.databinding.ViewReceiptProductBinding

class ProductListAdapter : DiffListAdapter<ReceiptProductUiModel, ProductListAdapter.ProductViewHolder>() {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.name.text = item.description
        holder.binding.quantity.text = item.quantityText
        holder.binding.price.text = item.priceText
        // The spoken label goes on the row root, separate from the three visible text fields.
        holder.binding.root.contentDescription = item.contentDescription
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        val binding = ViewReceiptProductBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding)
    }

    class ProductViewHolder(val binding: ViewReceiptProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
