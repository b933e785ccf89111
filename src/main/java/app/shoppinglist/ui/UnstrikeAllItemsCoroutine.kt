/*
 * Suspends while calling the view model's unstrikeAllItemsUseCase, passing no arguments.
 */
package app.shoppinglist.ui

class UnstrikeAllItemsCoroutine(private val viewModel: ShoppingListViewModel) {
    suspend operator fun invoke() {
        viewModel.unstrikeAllItemsUseCase.call()
    }
}
