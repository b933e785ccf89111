/*
 * Builds a callback that navigates to the chosen store's details by its id. The starting point
 * passes product details for both screen arguments and null for the other two.
 */
package productdetails

import app.navigation.navigate
import app.stores.StoreUiModel
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen

fun StoreSelectedLambda(fragment: ProductDetailsFragment) = { storeUiModel: StoreUiModel ->
    fragment.navigate(
        ProductDetailsDirections.storeDetailsAction(
            storeId = storeUiModel.id,
            startingPoint = StoreDetailsStartingPoint(
                null,
                StoreDetailsStartingScreen.PRODUCT_DETAILS,
                StoreDetailsStartingScreen.PRODUCT_DETAILS,
                null
            )
        )
    )
}
