package app.tracking

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.product.model.ProductUiModel
import app.support.VisibilityUtils
import shoppinglist.ProductTrackingInformation

class ProductTracker(private val tracker: AnalyticsTracker2, private val productTrackingMapper: ProductTrackingMapper) {

    fun trackProduct(product: ProductUiModel, trackingInformation: ProductTrackingInformation) {
        // A missing listName is sent as an empty string. A sliderType of 0 sends no slider name at
        // all.
        tracker.logEvent(AnalyticsEvent.Event.SelectProduct(
                productData = productTrackingMapper.toProductData(product),
                screen = trackingInformation.screen,
                articleListName = trackingInformation.listName ?: "",
                sliderName = if (trackingInformation.sliderType != 0) VisibilityUtils.sliderName(trackingInformation.sliderType) else null
        ))
    }

    /**
     * Same fields as trackProduct, plus the caller-given list position.
     */
    fun trackProductAtPosition(product: ProductUiModel, position: Int, trackingInformation: ProductTrackingInformation) {
        tracker.logEvent(AnalyticsEvent.Event.ViewProductInList(
                productData = productTrackingMapper.toProductData(product),
                articlePosition = position,
                screen = trackingInformation.screen,
                articleListName = trackingInformation.listName ?: "",
                sliderName = if (trackingInformation.sliderType != 0) VisibilityUtils.sliderName(trackingInformation.sliderType) else null
        ))
    }
}
