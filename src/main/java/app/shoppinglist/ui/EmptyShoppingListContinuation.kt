/*
 * Suspending shortcut that runs the view model's empty-list use case, passing true.
 */
package app.shoppinglist.ui

suspend fun ShoppingListViewModel.emptyShoppingListContinuation() {
    emptyShoppingListUseCase.call(true)
}
