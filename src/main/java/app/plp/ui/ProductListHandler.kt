/*
 * Turns each non-empty paged product list into a Content state and posts it to the shared state
 * LiveData, pairing it with the view model's current numberOfProducts and filtersActive values.
 */
package app.plp.ui

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.product.model.ProductUiModel
import screenstate.ScreenState

class ProductListHandler(
    private val stateLiveData: MutableLiveData<ScreenState<ProductsState>>,
    private val viewModel: CalvaTorViewModel
) : (PagedList<ProductUiModel>) -> Unit {
    override fun invoke(products: PagedList<ProductUiModel>) {
        // An empty list posts nothing, so the previous state stays; unset values default to 0 and
        // false.
        if (products.isNotEmpty()) stateLiveData.postValue(
            ScreenState.Content(
                ProductsState.Products(
                    products = products,
                    numberOfProducts = viewModel.numberOfProducts.value ?: 0,
                    filtersActive = viewModel.filtersActive.value ?: false
                )
            )
        )
    }
}
