package shoppinglist

import analytics2.AnalyticsEvent.Screen

/**
 * Analytics context for product events. Only screen is required; the other fields default to null.
 */
data class ProductTrackingInformation(
    val screen: Screen,
    val listName: String? = null,
    val brand: String? = null,
    val sliderType: SliderType? = null,
)
