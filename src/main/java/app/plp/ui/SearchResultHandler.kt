/*
 * Handles an Algolia search response: it records the hit count, marks empty results and logs a
 * search event for search-result screens.
 */
package app.plp.ui

import analytics2.AnalyticsEvent
import screenstate.ScreenState
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.tracking.Component
import com.algolia.search.model.response.ResponseSearch

internal class SearchResultHandler(
    private val viewModel: CalvaTorViewModel
) : (ResponseSearch?) -> Unit {
    override fun invoke(responseSearch: ResponseSearch?) {
        responseSearch?.let {
            // An empty page is published as content holding ProductsState.Loading, which
            // UiStateHandler shows as the no-results view.
            if (it.hits.isEmpty()) {
                viewModel.productsLazy.value.value = ScreenState.ScreenStateContent(
                    ProductsState.Loading
                )
            }
            // Throws IllegalStateException if nbHits is null.
            viewModel.numberOfProducts.value = checkNotNull(it.nbHits)
            if (viewModel.args.calvaTorType == CalvaTorType.SEARCH_RESULTS) {
                // searchType must be set for this screen type, or the non-null assertion throws.
                viewModel.tracker.logEvent(
                    event = AnalyticsEvent.Interaction.Search(
                        component = Component.SEARCH_LISTER,
                        searchType = viewModel.args.searchType!!,
                        searchQuery = viewModel.args.searchTerm.orEmpty(),
                        searchCategory = null,
                        isNoResult = it.hits.isEmpty()
                    )
                )
            }
        }
        // Cleared whether or not a response arrived, since it sits outside the null check.
        viewModel.refreshRequested = false
    }
}
