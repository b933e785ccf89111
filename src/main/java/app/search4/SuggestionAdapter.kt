/*
 * Shows suggestion strings in a list where each row is a text view that reports its string to
 * onItemClick when tapped. onCreateViewHolder inflates the same row layout for every view type and
 * passes the callback into the holder, and onBindViewHolder casts the item to String before
 * setting the text and the click listener. Any item that is not a String throws ClassCastException
 * at bind time.
 */
package app.search4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DiffListAdapter
import com.action.consumerapp.databinding.ViewProductSearchSuggestionItemBinding

class SuggestionAdapter(
    private val onItemClick: (String) -> Unit
):   DiffListAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewProductSearchSuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        return SuggestionViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SuggestionViewHolder
        val suggestion = getItem(position) as String
        viewHolder.binding.suggestion.text = suggestion
        // The listener is replaced on every bind, so a recycled row reports its current string and
        // not the one it showed before.
        viewHolder.binding.root.setOnClickListener { viewHolder.itemClickListener(suggestion) }
    }

    class SuggestionViewHolder(
        val binding: ViewProductSearchSuggestionItemBinding,
        val itemClickListener: (String) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val ITEM_VIEW_TYPE = 0
        }
    }
}
