/*
 * Returns a FlagState callback that ignores the flag and calls showGalveVik.
 */
package productdetails

import app.util.FlagState
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

fun RefreshLambda(fragment: ProductDetailsFragment) = { it: FlagState ->
    fragment.showGalveVik()
}
