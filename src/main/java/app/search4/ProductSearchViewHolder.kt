/*
 * Gives the search adapter one holder type per row kind. Each holder keeps its view binding, so
 * binding code reads views without lookups.
 */
package app.search4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.action.consumerapp.databinding.ViewProductSearchFooterBinding
import com.action.consumerapp.databinding.ViewProductSearchHeaderBinding
import com.action.consumerapp.databinding.ViewProductSearchResultItemBinding
import com.action.consumerapp.databinding.ViewProductSearchSuggestionItemBinding

/**
 * The holders of ProductSearchAdapter's four row types, each keeping its row's binding.
 */
sealed class ProductSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Being sealed, the four kinds can be matched exhaustively in a when. Each passes its
     * binding's root as the holder's item view.
     */
    class HeaderViewHolder(val binding: ViewProductSearchHeaderBinding) : ProductSearchViewHolder(binding.root)
    class SuggestionItemViewHolder(val binding: ViewProductSearchSuggestionItemBinding) : ProductSearchViewHolder(binding.root)
    class ResultItemViewHolder(val binding: ViewProductSearchResultItemBinding) : ProductSearchViewHolder(binding.root)
    class FooterViewHolder(val binding: ViewProductSearchFooterBinding) : ProductSearchViewHolder(binding.root)
}
