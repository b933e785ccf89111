/*
 * Builds the heart-button action for a product. For a logged-out user it fires the view model's
 * login-required event. Otherwise it sends the product to the shopping list controller, with
 * product-detail screen tracking and the brand title.
 */
package productdetails

import app.events.fire
import shoppinglist.ProductTrackingInformation
import analytics2.AnalyticsEvent as Tracking
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel

fun ShoppingListToggleLambda(fragment: ProductDetailsFragment, productDetails: ProductDetailsUiModel) = {
    with(fragment.viewModel) {
        when {
            !isLoggedInUseCase() -> {
                loginRequiredEvent.fire()
            }

            else -> {
                shoppingListController.addToShoppingList(
                    productDetails.product,
                    ProductTrackingInformation(
                        Tracking.Screen.ProductDetail,
                        brand = productDetails.brandTitle,
                    )
                )
            }
        }
    }
}
