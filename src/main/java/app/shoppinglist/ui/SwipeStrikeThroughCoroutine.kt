/*
 * Toggles an item's strike-through through the use case, then logs a StrikeThrough or
 * UndoStrikeThrough event with the product code and shopping list quantity.
 */
package app.shoppinglist.ui

import analytics2.AnalyticsEvent.Event

class SwipeStrikeThroughCoroutine(
    private val item: ShoppingListItemUiModel,
    private val viewModel: ShoppingListViewModel
) {
    suspend operator fun invoke() {
        val strikeThrough = !item.isStruckThrough
        viewModel.updateStruckThroughUseCase.call(item.product.code, strikeThrough)

        val itemUiModel = item
        val code = itemUiModel.product.code
        // Throws if the product has no shopping list information, after the update has already
        // run.
        val quantity = itemUiModel.product.shoppingListInformation!!.shoppingListQuantity
        when (strikeThrough) {
            true -> viewModel.tracker.logEvent(Event.StrikeThrough(code, quantity))
            false -> viewModel.tracker.logEvent(Event.UndoStrikeThrough(code, quantity))
        }
    }
}
