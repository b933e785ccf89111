/*
 * Forwards each new list of filter adapter items to the fragment's filterAdapter through
 * submitList, replacing what the list shows.
 */
package app.filter

import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class FilterListLambda(val fragment: FilterAndSortFragment) :
    Function1<List<FilterAndSortAdapterItem>, Unit> {
    override fun invoke(it: List<FilterAndSortAdapterItem>) {
        fragment.filterAdapter.submitList(it)
    }
}
