/*
 * Writes the product count into the view-products button's label, formatted through the
 * filter_and_sort_view_products string resource.
 */
package app.filter

import com.action.consumerapp.R
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

class ProductCountLambda(val fragment: FilterAndSortFragment) :
    Function1<Int, Unit> {
    override fun invoke(count: Int) {
        fragment.binding.filterAndSortViewProducts.text =
            fragment.getString(
                R.string.filter_and_sort_view_products,
                count,
            )
    }
}
