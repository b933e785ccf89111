/*
 * Sets the retry flag before loadData, so the next loaded state fires the retry event.
 */
package productdetails

import com.action.consumerapp.feature.pdp.ProductDetailsFragment

fun RetryLoadLambda(fragment: ProductDetailsFragment) = {
    fragment.viewModel.apply {
        hasLoadedOnce = true
        loadData()
    }
}
