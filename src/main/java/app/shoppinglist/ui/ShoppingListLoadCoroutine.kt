/*
 * Maps the stored shopping list and the product under edit to a screen state. combine first waits
 * for a value from both flows, then maps again on every new value of either; collect stores each
 * result in uiState.
 */
package app.shoppinglist.ui

import app.cache.productBeingEdited
import app.shoppinglist.ui.ShoppingListViewModel.UiState
import com.action.consumerapp.R
import kotlinx.coroutines.flow.combine

/**
 * Keeps uiState in step with the stored list, the login state and the product whose quantity is
 * being edited. Suspends for as long as the view model's scope lives.
 */
class ShoppingListLoadCoroutine(private val viewModel: ShoppingListViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        combine(
            getShoppingListUseCase.observeShoppingList(),
            productBeingEditedCache.productBeingEdited,
        ) { shoppingList, productBeingEdited ->
            when {
                // A null list means signed out; the login text is split at each "@" into its
                // bullets.
                shoppingList == null -> UiState.LoggedOut(resourceProvider.getString(R.string.login_bullets).split("@"))
                shoppingList.items.isEmpty() -> UiState.Empty
                else -> UiState.ShoppingList(shoppingListUiModelMapper.create(shoppingList.items, productBeingEdited?.productCode))
            }
        }.collect { uiState.value = it }
    }
}
