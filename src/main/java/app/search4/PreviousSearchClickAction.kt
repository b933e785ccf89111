/*
 * Handles a tap on a previous search term by saving it to search history first, then opening
 * results marked as a previously searched search.
 */
package app.search4

import com.action.consumerapp.feature.search.ProductSearchFragment
import com.action.consumerapp.tracking.SearchType
import kotlin.jvm.internal.Lambda

class PreviousSearchClickAction(private val fragment: ProductSearchFragment) :
    Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.viewModel.searchHistoryRepository.saveSearch(p1)
        fragment.navigateToResults(
            searchTerm = p1,
            searchType = SearchType.PREVIOUSLY_SEARCHED
        )
    }
}
