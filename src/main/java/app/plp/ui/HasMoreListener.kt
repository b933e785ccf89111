/*
 * Function object that, given a boolean, posts a copy of the loaded products state whose
 * filtersActive field takes that boolean, through viewModel.dispatchProducts.
 */
package app.plp.ui

import androidx.lifecycle.MutableLiveData
import state.ScreenState

class HasMoreListener(private val stateLiveData: MutableLiveData<ScreenState<ProductsState>>, private val viewModel: CalvaTorViewModel) : (Boolean) -> Unit {
    override fun invoke(hasMorePages: Boolean) {
        // postValue lets this update come from a background thread.
        viewModel.dispatchProducts { loadedState, products ->
            stateLiveData.postValue(
                loadedState.copy(
                    value = products.copy(filtersActive = hasMorePages)
                )
            )
        }
    }
}
