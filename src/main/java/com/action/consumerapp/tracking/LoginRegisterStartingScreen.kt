/*
 * Maps each screen where login or registration can start to the analytics Screen it reports; most
 * entries share the screen's name, but START reports Home and WEEK_DEALS reports PribeVik.
 */
package com.action.consumerapp.tracking

import androidx.annotation.Keep
import analytics2.AnalyticsEvent.Screen

@Keep
enum class LoginRegisterStartingScreen(val analyticsScreen: Screen) {
	ONBOARDING(Screen.OnboardingCreateAccount),
	START(Screen.Home),
	WEEK_DEALS(Screen.PribeVik),
	NEXT_WEEK_DEALS(Screen.NextPribeVik),
	SHOPPING_LIST(Screen.ShoppingList),
	MY_ACTION(Screen.MyAction),
	PRODUCT_LISTER(Screen.ProductList),
	CATEGORY(Screen.MainCategory),
	SUBCATEGORY(Screen.SubCategory),
	PRODUCT_DETAIL(Screen.ProductDetail),
	PRODUCT_SEARCH(Screen.ProductSearch),
	PRODUCT_SEARCH_RESULT_LIST(Screen.ProductSearchResultList),
	DEEPLINK(Screen.Deeplink),
	;
}
