package app.plp.ui

import app.filter.FilterItem.FilterOption
import app.filter.FilterSortState
import app.search.ProductSearch
import app.search.buildFilterQuery
import app.sort.ProductFilter
import screenstate.ScreenState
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
            when (val sort = filterState.getSelectedSortOption()) {
                is FilterOption.SortableOption.Price -> {
                    when (sort.sortingOrder) {
                        ProductFilter.SortValue.ASC -> ProductSearch.SORT_PRICE_LOWTOHIGH
                        ProductFilter.SortValue.DESC -> ProductSearch.SORT_PRICE_HIGHTOLOW
                    }
                }
                else -> ProductSearch.RANKING
            }.let { index ->
                searcher.index = searcherProvider.clientForIndex(index)
            }
            searcher.query.filters = filterState.filterItems().buildFilterQuery()
            // The old result set goes first (its state too, so no listener hands it back), or the
            // list would keep the place of its first shown product in the new one.
            productsLazy.value.value = ScreenState.Loading()
            fragment.adapter?.submitList(null)
            filtersActive.value = filterState.isFilterApplied()
            invalidateProducts()
            // Jumps to the top because the old scroll position belongs to the previous result set.
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
