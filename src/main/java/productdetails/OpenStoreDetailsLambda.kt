/*
 * Builds a no-argument callback that navigates from the fragment to store search, marking product
 * details as the screen that started the flow.
 */
package productdetails

import app.navigation.navigate
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen

fun OpenStoreDetailsLambda(fragment: ProductDetailsFragment) = {
    fragment.navigate(
        ProductDetailsDirections.storeSearchAction(
            flowStartedScreen = StoreDetailsStartingScreen.PRODUCT_DETAILS
        )
    )
}
