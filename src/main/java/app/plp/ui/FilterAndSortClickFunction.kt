/*
 * Click handler posting the view model's filters and filter state as a one-shot event on its
 * selection live data.
 */
package app.plp.ui

import app.util.SingleEventWithValue as Event
import com.action.consumerapp.feature.products.filter.FilterInfo

internal class FilterAndSortClickFunction(
    private val viewModel: CalvaTorViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            filterSelectionsLive.value = Event(FilterInfo(filters, filterState))
        }
    }
}
