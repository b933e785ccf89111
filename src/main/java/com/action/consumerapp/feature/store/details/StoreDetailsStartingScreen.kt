/*
 * Screens that open or start the store details flow, each paired with its analytics screen.
 */
package com.action.consumerapp.feature.store.details

import androidx.annotation.Keep
import analytics2.AnalyticsEvent.Screen

@Keep
enum class StoreDetailsStartingScreen(
    val analyticsScreen : Screen
) {
    MY_ACTION(Screen.MyAction),
    STORE_SEARCH(Screen.StoreSearch),
    PRODUCT_DETAILS(Screen.ProductDetail)
}
