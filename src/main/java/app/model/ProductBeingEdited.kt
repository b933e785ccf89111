/*
 * Holds the code of a product being edited, defaulting to the shopping-list screen and no home
 * state.
 */
package app.model

import analytics2.AnalyticsEvent

import app.home.state.HomeState

data class ProductBeingEdited(
  val productCode: String,
  val screen: AnalyticsEvent.Screen = AnalyticsEvent.Screen.ShoppingList,
  val startComponent: HomeState? = null
)
