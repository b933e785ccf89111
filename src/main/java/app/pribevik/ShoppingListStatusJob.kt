/*
 * Keeps the tab's products in step with the local shopping list: it combines the stored items with
 * the login flow, sets each product's shopping list quantity from the item with the same code, and
 * writes the result into the view model's uiState. It suspends while those flows keep emitting, so
 * the caller's coroutine owns its lifetime.
 */
package app.pribevik

import app.product.model.ProductUiModel
import app.shoppinglist2.ShoppingListItemDataModel
import app.theme.ColorPalette
import app.pribevik.ui.PribevikTabContentUiModel
import screenstate.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal suspend fun ShoppingListStatusJob(viewModel: PribevikThisWeekViewModel,
     shoppingList: PribevikTabContentUiModel) {
    val products: List<ProductUiModel> = shoppingList.products
    val enrichWithShoppingListQuantityUseCase =   viewModel.enrichUseCase

    val shoppingListItemsFlow = enrichWithShoppingListQuantityUseCase.localShoppingListRepository.let { Repository ->
        val isLoggedIn = Repository.authenticationRepository.isLoggedInFlow()
         val observeItems: Flow<List<ShoppingListItemDataModel>> =
             Repository.itemDao.observeTopics()
         // The login value is dropped; it is combined in only so a login change re-emits the
         // current items.
         combine(
            observeItems,
            isLoggedIn,
            ) { firstFlow, isLoggedIn ->
            firstFlow
        }
    }

    shoppingListItemsFlow
        .map { shoppingListItems ->
            products.map { product ->
                val item = shoppingListItems.firstOrNull { it.productCode == product.code }
                // A product without shoppingListInformation keeps null; one not on the list gets
                // 0, e.g. items [A:2] with products A and B give 2 and 0.
                product.copy(shoppingListInformation = product.shoppingListInformation?.copy(shoppingListQuantity = item?.quantity ?: 0))
            }
        }
        .collectLatest { updatedProducts ->
            val currentState = viewModel.uiState.value
            // Content keeps its tab and color and swaps only the products; any other state becomes
            // content built from the shoppingList argument in orange.
            viewModel.uiState.value =
                if (currentState is ScreenState.ScreenStateContent<*>) {
                    (currentState as ScreenState.ScreenStateContent<PribevikTabContentUiModel>).copy(
                        value = PribevikTabContentUiModel.withProducts(
                            pribevikWithEmptyTab = currentState.value as PribevikTabContentUiModel,
                            products = updatedProducts
                        ),
                        color = currentState.color,
                        false
                    )
                } else {
                    ScreenState.ScreenStateContent(
                        value = PribevikTabContentUiModel.withProducts(
                            pribevikWithEmptyTab = shoppingList,
                            products = updatedProducts
                        ), color = ColorPalette.colorOrange
                    )
                }
        }
}
