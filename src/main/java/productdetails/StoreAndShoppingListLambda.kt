/*
 * Combines the product model with the store and the shopping-list items into the loaded screen
 * state, and hides the bottom bar for next-week deals.
 */
package productdetails

import app.shoppinglist2.ShoppingListItemDataModel
import app.stores.StoreUiModel
import productdetails.ProductDetailsViewModel.UiState
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel

fun StoreAndShoppingListLambda(
    productUiModel: ProductDetailsUiModel
): suspend (StoreUiModel?, List<ShoppingListItemDataModel>?) -> UiState.Loaded = { store, shoppingListItems ->
    val shoppingListItem = shoppingListItems?.firstOrNull { it.productCode == productUiModel.product.code }

    val productDetailsUIModel = productUiModel.run {
        copy(
            product = product.run {
                // Quantity comes from the first list item with the same product code, or 0 when
                // the list is null or has no match; an item with quantity 3 gives 3. A null
                // shoppingListInformation stays null.
                copy(
                    shoppingListInformation = shoppingListInformation?.copy(
                        shoppingListQuantity = shoppingListItem?.quantity ?: 0
                    ) ?: shoppingListInformation
                )
            },
        )
    }
    UiState.Loaded(
        ProductDetailsScreenUiModel(
            productDetails = productDetailsUIModel,
            isBottomBarVisible = !productUiModel.product.isNextWeekdeal,
            store = store
        )
    )
}
