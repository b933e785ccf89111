/*
 * Suspends while calling the view model's backend update use case, passing false.
 */
package app.shoppinglist.ui

class UpdateShoppingListCoroutine(private val viewModel: ShoppingListViewModel) {
    suspend operator fun invoke() {
        viewModel.updateShoppingListViaBackendUseCase.call(false)
    }
}
