/*
 * Shows the reset button while filters are active and removes it from layout with GONE otherwise.
 */
package app.filter

import android.view.View
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class ResetButtonVisibilityLambda(val fragment: FilterAndSortFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isActive: Boolean) {
        fragment.binding.filterAndSortReset.visibility =
            if (isActive) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
