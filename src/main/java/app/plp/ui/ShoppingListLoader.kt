/*
 * Collects the shopping-list use case flow and posts each emission into filterOptions.
 */
package app.plp.ui

class ShoppingListLoader(private val viewModel: CalvaTorViewModel) {
    suspend fun load() =
        viewModel.getShoppingListUseCase().collect { products ->
            viewModel.filterOptions.postValue(products)
        }

}
