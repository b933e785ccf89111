package app.plp.ui

import app.filter.FilterOption
import app.filter.FilterSortState
import app.search.ProductSearch
import app.search.buildFilterQuery
import app.sort.ProductFilter
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

internal class FilterResultHandler(private val fragment: PagedCalvaTorFragment) :
    (FilterSortState) -> Unit {
    /**
     * Index and filters are set before invalidateProducts so the reload uses both.
     */
    override fun invoke(filterState: FilterSortState) {
        fragment.productViewModel.run {
            this.filterState = filterState
            // Sorting works by switching the search index. Every non-price option falls back to
            // ranking.
            when (val sort = filterState.selectedSortOption) {
                is FilterOption.Sorting.SortableOption.Price -> {
                    when (sort.sortValue) {
                        ProductFilter.SortValue.ASC -> ProductSearch.SORT_PRICE_HIGHTOLOW
                        ProductFilter.SortValue.DESC -> ProductSearch.SORT_PRICE_LOWTOHIGH
                    }
                }
                else -> ProductSearch.RANKING
            }.let { index ->
                searcher.index = searcherProvider.getIndex(index)
            }
            searcher.query.filters = filterState.filterItems().buildFilterQuery()
            filtersActive.value = filterState.isFilterApplied()
            invalidateProducts()
            // Jumps to the top because the old scroll position belongs to the previous result set.
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
