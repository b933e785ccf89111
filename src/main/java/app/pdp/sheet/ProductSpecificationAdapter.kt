/*
 * Shows each specification as a title and value row in a RecyclerView. One binding is inflated per
 * holder, and on bind it is filled from the item that getItem returns for that position.
 */
package app.pdp.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DiffListAdapter
import com.action.consumerapp.databinding.ViewProductSpecificationItemBinding
import com.action.consumerapp.feature.pdp.ProductSpecificationUiModel

class ProductSpecificationAdapter : DiffListAdapter<ProductSpecificationUiModel, RecyclerView.ViewHolder>() {

    /**
     * Inflates with attachToRoot false, so the RecyclerView rather than the inflater adds the row
     * to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SpecificationViewHolder(
            ViewProductSpecificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SpecificationViewHolder, whatever
        // the view type.
        val viewHolder = holder as SpecificationViewHolder
        val item = getItem(position)
        viewHolder.binding.title.text = item.title
        viewHolder.binding.value.text = item.value
    }

    class SpecificationViewHolder(val binding: ViewProductSpecificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
