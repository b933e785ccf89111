/*
 * Composable wrapper that draws the filter button for a loaded product state, with a checkmark
 * when filters are active and the product count.
 */
package app.plp.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import productlist.filter.FilterButton
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

class PagedCalvaTorContent(
    private val state: ProductsState.Products,
    private val fragment: PagedCalvaTorFragment
) {
    @Composable
    operator fun invoke() {
        with(state) {
            // Each recomposition builds a new click function, which uses the fragment's view model
            // to open filter selection.
            FilterButton(
                showCheckmark = filtersAreActive,
                itemCount = numberOfProducts,
                onFilterClicked = FilterAndSortClickFunction(fragment.productViewModel),
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
    }
}
