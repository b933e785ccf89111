package shoppinglist

import analytics2.AnalyticsEvent.Screen

/**
 * Analytics context for product events. Only screen is required; the other fields default to null,
 * and sliderType to 0 (no slider; 1 to 6 name one, see VisibilityUtils.sliderTypeName).
 */
data class ProductTrackingInformation(
    val screen: Screen,
    val listName: String? = null,
    val brand: String? = null,
    val sliderType: Int = 0,
)
