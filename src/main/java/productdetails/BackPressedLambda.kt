/*
 * Returns a callback that hides the fragment's state layout error.
 */
package productdetails

import com.action.consumerapp.feature.pdp.ProductDetailsFragment

fun BackPressedLambda(fragment: ProductDetailsFragment) = { enabled: Boolean ->
    fragment.binding.stateLayout.hideError()
}
