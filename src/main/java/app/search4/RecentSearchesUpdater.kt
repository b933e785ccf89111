/*
 * Updates the recent-search list and its group from each search state.
 */
package app.search4

import androidx.core.view.isVisible
import com.action.consumerapp.feature.search.ProductSearchFragment

/**
 * Shows the recent search terms of the search state, and hides the recent searches when there are
 * none (Empty) or a search has run.
 */
class RecentSearchesUpdater(private val fragment: ProductSearchFragment) : (ProductSearchViewModel.SearchState) -> Unit {
    override fun invoke(state: ProductSearchViewModel.SearchState) {
        // Any state other than RecentSearches gives an empty list, which hides the group and
        // clears the adapter.
        val terms = (state as? ProductSearchViewModel.SearchState.RecentSearches)?.latestSearchTerms.orEmpty()
        fragment.binding.recentSearchesGroup.isVisible = terms.isNotEmpty()
        // The ?. call skips the submit when the fragment has no adapter.
        fragment.suggestionsAdapter?.submitList(terms)
    }
}
