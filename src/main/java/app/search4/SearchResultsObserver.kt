/*
 * Reacts to a new list of product results: it shows or hides the no-results view, logs a
 * zero-results search event and hands the products to the results adapter. Empty results only
 * count as zero results when a search term is present, and the no-results view stays hidden while
 * a snackbar is shown.
 */
package app.search4

import analytics2.AnalyticsEvent
import android.view.View
import app.product.model.ProductUiModel
import com.action.consumerapp.feature.search.ProductSearchFragment
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.SearchType
import com.algolia.search.model.ObjectID
import kotlin.jvm.internal.Lambda

internal class SearchResultsObserver(private val fragment: ProductSearchFragment) :
    Lambda<Unit>(1), (List<ProductUiModel>) -> Unit {
    override fun invoke(p1: List<ProductUiModel>) {
        val displayEmptyResults =
            p1.isEmpty() && fragment.searchTerm.isNotEmpty()

        // Example: an empty list with the term "x" and no snackbar shows the view; the same case
        // with a snackbar hides it.
        fragment.binding.productSearchNoResults.visibility =
            if (displayEmptyResults && fragment.snackbar == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (displayEmptyResults) {
            fragment.viewModel.tracker.track(
                AnalyticsEvent.Event.Search(
                    fragment.searchTerm,
                    null,
                    Component.SEARCH_WINDOW,
                    isZeroResults = true,
                    searchType = SearchType.MANUAL_SEARCH
                )
            )
        }

        // resultsAdapter must be set before results arrive, because the !! throws otherwise.
        fragment.resultsAdapter!!.let { adapter ->
            adapter.productItems =
                mr.t_2.a1(p1).map { uiModel ->
                    SearchListItem.Product(
                        uiModel,
                        ObjectID(uiModel.code),
                        adapter.trackingInformation,
                        onProductClick = ProductSuggestionClickAction(adapter, uiModel)
                    )
                }
            adapter.rebuildItems()
        }
    }
}
