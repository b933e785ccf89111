/*
 * Binds one slider product to a click handler that records the click first and then notifies the
 * listener.
 */
package elretra

import android.view.View
import app.product.model.ProductUiModel
import app.tracking.ProductTracker
import shoppinglist.ProductTrackingInformation

/**
 * Click on a slider card: tracks the product, then hands it to the listener.
 */
class ProductClickListener(
    private val productTracker: ProductTracker,
    private val trackingInformation: ProductTrackingInformation,
    private val elreTraListener: ElreTraListener,
    private val product: ProductUiModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If trackProduct throws, the listener on the next line is never called.
        productTracker.trackProduct(product, trackingInformation)
        elreTraListener.onProductClick(product)
    }
}
