/*
 * Suspending shortcut that runs the view model's delete-struck-through-items use case.
 */
package app.shoppinglist.ui

suspend fun ShoppingListViewModel.deleteStruckThroughContinuation() {
    deleteStruckThroughItemsUseCase.call()
}
