/*
 * Displays WeldeTorItem stamps through a diffing list adapter, inflating a ViewStampBinding for
 * each holder and binding the item at each position. Each bind sets the image's content
 * description and loads the item's image URL with its placeholder.
 */
package app.weldetor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ViewStampBinding
import image.loadImage
import app.ui.recycler.DiffListAdapter

class StampAdapter : DiffListAdapter<WeldeTorItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StampViewHolder
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = ViewStampBinding.inflate(layoutInflater, parent, false)
        return StampViewHolder(viewBinding)
    }

    class StampViewHolder(
        private val binding: ViewStampBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(stamp: WeldeTorItem) =
            with(binding) {
                // Cleared when the item has no description resource, because a recycled holder
                // would otherwise keep the previous stamp's description.
                stamp.contentDescriptionRes
                    ?.let { stampImage.contentDescription = stampImage.context.getString(it) }
                    ?: run {
                        stampImage.contentDescription = null
                    }

                // The placeholder is the active or inactive stamp drawable, chosen by the item's
                // subtype.
                stampImage.loadImage(
                    url = stamp.imageUrl,
                    placeholder = stamp.placeholderRes
                )
            }
    }
}
