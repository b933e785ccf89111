/*
 * Navigates from the scanner to product details, using the product carried by the event.
 */
package app.productscan

import app.navigation.navigate
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import com.action.consumerapp.feature.scan.ProductScannerFragment

class ProductDetailsNavigationLambda(
    private val fragment: ProductScannerFragment,
) : Function1<SingleEventWithValue<*>, Unit> {

    override fun invoke(eventWithValue: SingleEventWithValue<*>) {
        // The cast throws if the event's value is not a ProductDetailsUiModel.
        val product = eventWithValue.value as ProductDetailsUiModel
        val action = ScanDirections.ProductDetailsAction(product)

        fragment.navigate(action)
    }
}
