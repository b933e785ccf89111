package com.action.consumerapp.feature.store.details

import androidx.annotation.Keep
import analytics2.AnalyticsEvent.Screen

@Keep
enum class StoreDetailsStartingScreen(
    val analyticsScreen : Screen
) {
    MY_ACTION(Screen.MyAction.instance),
    STORE_SEARCH(Screen.StoreSearch.instance),
    PRODUCT_DETAILS(Screen.ProductDetail.instance)
}
