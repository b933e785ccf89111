/*
 * Function object that, given an int, posts a copy of the loaded products state with
 * numberOfProducts set to that int, through viewModel.dispatchProducts.
 */
package app.plp.ui

import androidx.lifecycle.MutableLiveData
import state.ScreenState

class PageNumberListener(
    private val stateLiveData: MutableLiveData<ScreenState<ProductsState>>,
    private val viewModel: CalvaTorViewModel
) : (Int) -> Unit {
    override fun invoke(pageNumber: Int) {
        viewModel.dispatchProducts { loadedState, products ->
            stateLiveData.postValue(
                loadedState.copy(
                    value = products.copy(numberOfProducts = pageNumber)
                )
            )
        }
    }
}
