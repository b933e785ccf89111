package shoppinglist

import analytics2.AnalyticsEvent.Event
import analytics2.AnalyticsEvent.Screen
import analytics2.AnalyticsTracker2
import app.product.model.ProductUiModel
import app.shoppinglist.usecase.AddToShoppingListUseCase
import app.shoppinglist.usecase.RemoveFromShoppingListUseCase
import app.shoppinglist.usecase.UpdateQuantityUseCase
import app.tracking.ProductTrackingMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoppingListController(val addToShoppingListUseCase: AddToShoppingListUseCase, val removeFromShoppingListUseCase: RemoveFromShoppingListUseCase, val updateQuantityUseCase: UpdateQuantityUseCase, val tracker: AnalyticsTracker2, val productTrackingMapper: ProductTrackingMapper) {
    internal val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Toggles membership. Null shoppingListInformation or a quantity of 0 or less counts as not on
     * the list, so the product is added.
     */
    fun addToShoppingList(product: ProductUiModel, trackingInformation: ProductTrackingInformation) {
        val shoppingListInformation = product.shoppingListInformation
        // A product already on the list is toggled off instead
        if (shoppingListInformation != null && shoppingListInformation.shoppingListQuantity > 0) {
            val shoppingListQuantity = shoppingListInformation.shoppingListQuantity
            // Removal is tracked with the current list quantity; the struck-through state is not
            // known here, so it stays null.
            removeFromShoppingList(
                product = product,
                screen = trackingInformation.screen,
                quantity = shoppingListQuantity,
                available = true,
                struckThrough = null
            )
        } else {
            scope.launch {
                addToShoppingListUseCase.call(product)
            }

            // Logged right after launch, without waiting for the use case, so the event is sent
            // whatever the call's outcome.
            tracker.logEvent(
                event = Event.ProductQuantityEvent.AddToShoppingList(
                    product = productTrackingMapper.toProductData(product),
                    screenName = trackingInformation.screen.name,
                    brand = trackingInformation.brand
                )
            )
        }
    }

    /**
     * Starts the removal on the main scope and logs the event at once; available and
     * struckThrough are only passed through to the event.
     */
    fun removeFromShoppingList(product: ProductUiModel, screen: Screen, quantity: Int, available: Boolean, struckThrough: Boolean?) {
        scope.launch {
            removeFromShoppingListUseCase.call(product)
        }

        tracker.logEvent(
            event = Event.ProductQuantityEvent.RemoveFromShoppingList(
                product = productTrackingMapper.toProductData(product),
                quantity = quantity,
                screenName = screen.name,
                available = available,
                struckThrough = struckThrough
            )
        )
    }
}
