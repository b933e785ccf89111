/*
 * While loading is true, shrinks the view-products text to zero horizontal scale so it vanishes,
 * shows the loader, and disables the view-products and reset buttons; false restores all four.
 */
package app.filter

import android.view.View
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class LoaderStateLambda(val fragment: FilterAndSortFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.binding.filterAndSortViewProducts.textScaleX = if (it) 0f else 1f
        fragment.binding.filterAndSortLoader.visibility =
            if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        fragment.binding.filterAndSortViewProducts.isEnabled = !it
        fragment.binding.filterAndSortReset.isEnabled = !it
    }
}
