/*
 * Returns a FlagState callback that moves the fragment's pager back to page 0.
 */
package productdetails

import app.util.FlagState
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

fun ResetPagerLambda(fragment: ProductDetailsFragment) = { it: FlagState ->
    fragment.binding.pager.setCurrentItem(0)
}
