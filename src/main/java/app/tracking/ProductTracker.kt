package app.tracking

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.product.model.ProductUiModel
import shoppinglist.ProductTrackingInformation

class ProductTracker(private val tracker: AnalyticsTracker2, private val productTrackingMapper: ProductTrackingMapper) {

    /** [trackProduct] and [trackProductAtPosition] under the names the product lists use. */
    fun trackClick(product: ProductUiModel, trackingInformation: ProductTrackingInformation) = trackProduct(product, trackingInformation)

    fun trackProductClick(product: ProductUiModel, trackingInformation: ProductTrackingInformation) = trackProduct(product, trackingInformation)

    fun trackImpression(product: ProductUiModel, position: Int, trackingInformation: ProductTrackingInformation) =
        trackProductAtPosition(product, position, trackingInformation)

    fun trackProduct(product: ProductUiModel, trackingInformation: ProductTrackingInformation) {
        // A missing listName is sent as an empty string. A sliderType of 0 sends no slider name at
        // all.
        tracker.logEvent(AnalyticsEvent.Event.SelectProduct(
                product = productTrackingMapper.toProductData(product),
                screen = trackingInformation.screen,
                listName = trackingInformation.listName ?: "",
                elreTraListId = if (trackingInformation.sliderType != 0) sliderName(trackingInformation.sliderType) else null
        ))
    }

    /**
     * Same fields as trackProduct, plus the caller-given list position.
     */
    fun trackProductAtPosition(product: ProductUiModel, position: Int, trackingInformation: ProductTrackingInformation) {
        tracker.logEvent(AnalyticsEvent.Event.ViewProductInList(
                product = productTrackingMapper.toProductData(product),
                position = position,
                screen = trackingInformation.screen,
                listName = trackingInformation.listName ?: "",
                elreTraListId = if (trackingInformation.sliderType != 0) sliderName(trackingInformation.sliderType) else null
        ))
    }
}

/**
 * The list id of a product slider by its code, 1 to 6 (new, week deals, seen by you, category
 * picker, campaign rewards, unknown). The same table as app.support.VisibilityUtils.sliderKey,
 * which stays out of the build with the library code R8 merged into it.
 */
private fun sliderName(sliderType: Int) = listOf(
    "slider_new", "slider_pribevik", "slider_sby", "slider_category_picker", "slider_campaign_rewards", ""
)[sliderType - 1]
