/*
 * Handles a tap on a product row by first notifying the adapter's listener and then tracking the
 * product as seen on the product search screen, using the adapter's lazy binder cast to
 * ProductTracker.
 */
package app.search4

import analytics2.AnalyticsEvent
import app.product.model.ProductUiModel
import app.tracking.ProductTracker
import shoppinglist.ProductTrackingInformation

class ProductSuggestionClickAction(
    val host: ProductSearchAdapter,
    val product: ProductUiModel,
) : () -> Unit {
    override fun invoke() {
        host.productSearchListener.onProductClick(product)

        val trackingInformation = ProductTrackingInformation(
                AnalyticsEvent.Screen.ProductSearch,
                "Search window"
        )
        (host.binderLazy.value as ProductTracker).trackProduct(product, trackingInformation)
    }
}
