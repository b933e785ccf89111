/*
 * Resets filters by putting the view model into Loading first, then calling search with null and
 * the filterInfo's default filters.
 */
package app.filter

import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class ResetFiltersLambda(val fragment: FilterAndSortFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.searchEvent.value = FilterAndSortViewModel.FilterSearchEvent.Loading
        viewModel.search(null, viewModel.filterInfo.defaultFilters)
    }
}
