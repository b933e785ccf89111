/*
 * Returns a no-argument callback that calls the fragment's showGalveVik.
 */
package productdetails

import com.action.consumerapp.feature.pdp.ProductDetailsFragment

fun RefreshActionLambda(fragment: ProductDetailsFragment) = {
    fragment.showGalveVik()
}
