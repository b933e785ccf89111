/*
 * The content states of the paged product lister. The Products case carries the paged list
 * together with the count and the filter flag, so the screen can render from one value.
 */
package app.plp.ui

import androidx.paging.PagedList
import app.product.model.ProductUiModel

/** What the paged product lister shows once its search answered. */
sealed class ProductsState {
    /** The search found nothing (SearchResultHandler), so the screen shows its no-results view. */
    object Loading : ProductsState()

    data class Products(
        val products: PagedList<ProductUiModel>,
        val numberOfProducts: Int,
        val filtersActive: Boolean,
    ) : ProductsState() {
        /**
         * Returns the same value as filtersActive, under a second name.
         */
        val filtersAreActive: Boolean get() = filtersActive
    }
}
