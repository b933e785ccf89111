/*
 * Shows a negative toast on the filter screen's recycler view, anchored to the filterAndSortAnchor
 * view, whenever a filtering failure flag arrives; the flag's value itself is never read.
 */
package app.filter

import app.extensions.makeNegativeToast
import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class FailureToastLambda(val fragment: FilterAndSortFragment) :
    Function1<FlagState, Unit> {
    override fun invoke(it: FlagState) {
        fragment.binding.filterAndSortRecyclerView.makeNegativeToast(
            2,
            messageStringId = R.string.filter_and_sort_filtering_failed_toast_message,
            anchorToTop = fragment.binding.filterAndSortAnchor,
        )
    }
}
