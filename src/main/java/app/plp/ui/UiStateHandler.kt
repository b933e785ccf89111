/*
 * Maps a product screen state onto the fragment's views. Loading shows the refresh indicator.
 * Content holding ProductsState.Loading means no results and hides the list and filter button.
 * Content holding Products submits the list and redraws the filter button. An error hides both the
 * list and the no-results view. Every non-loading state then hides the refresh layout.
 */
package app.plp.ui

import screenstate.ScreenState
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

internal class UiStateHandler(private val fragment: PagedCalvaTorFragment) :
    (ScreenState<ProductsState>) -> Unit {
    override fun invoke(screenState: ScreenState<ProductsState>) {
        // The cast in the content branch throws if the data is not a ProductsState; a
        // ProductsState that is neither Loading nor Products changes nothing but the final hide.
        when (screenState) {
            is ScreenState.ScreenStateLoading -> {
                fragment.binding.refreshLayout.show()
            }
            is ScreenState.ScreenStateContent<*> -> {
                (screenState.data as ProductsState).also { productsState ->
                    if (productsState == ProductsState.Loading) {
                        // Pull-to-refresh is turned off here and for errors, so only a shown list
                        // can be refreshed.
                        fragment.apply {
                            updateRefreshing(false)
                            updateNoResults(true)
                            setFilterAndSortVisible(false)
                            setRecyclerVisible(false)
                            binding.refreshLayout.isEnabled = false
                        }
                    } else if (productsState is ProductsState.Products) {
                        fragment.apply {
                            adapter!!.submitList(productsState.products)
                            updateRefreshing(false)
                            updateNoResults(false)
                            setFilterAndSortVisible(true)
                            setRecyclerVisible(true)
                            binding.refreshLayout.isEnabled = true
                            // Recomposed for each new Products state, so the checkmark and count
                            // follow it.
                            binding.filterButtonComposeView.setContent {
                                PagedCalvaTorContent(productsState, fragment).invoke()
                            }
                        }
                    }
                }
            }
            is ScreenState.ScreenStateError -> {
                fragment.apply {
                    updateRefreshing(false)
                    updateNoResults(false)
                    setFilterAndSortVisible(false)
                    setRecyclerVisible(false)
                    binding.refreshLayout.isEnabled = false
                }
            }
        }
        // Runs after every branch except the loading branch.
        if (screenState !is ScreenState.ScreenStateLoading) fragment.binding.refreshLayout.hide()
    }
}
