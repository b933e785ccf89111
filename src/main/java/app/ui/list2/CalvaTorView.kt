/*
 * Lays out products in a two-column lazy grid and reports which products are fully on screen. A
 * derived state turns the grid's layout info into the indices of fully visible items. An effect
 * keyed on that list maps the index range to products and passes the map to onProductsAreVisible.
 * Each cell is built by listItemContent.
 */
package app.ui.list2

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.product.model.ProductUiModel

@Composable
fun CalvaTorView(
    products: List<ProductUiModel>,
    onProductClick: (ProductUiModel) -> Unit,
    onHeartClick: (ProductUiModel) -> Unit,
    onShoppingListAnimationEnd: (ProductUiModel) -> Unit,
    onProductsAreVisible: (Map<Int, ProductUiModel>) -> Unit,
    listHeader: (@Composable LazyGridItemScope.() -> Unit)? = null
) {
    // One state is shared by the grid and the visibility calculation, so both read the same layout
    // info and scroll position.
    val lazyGridState = rememberLazyGridState()

    // Indices of the items that are fully inside the viewport
    val visibleItemsIndices by remember {
        derivedStateOf {
            // An item counts only if its top is at or below zero and its bottom is above the
            // viewport end plus start. For example, with a viewport of 0 to 1000, an item at y=900
            // with height 200 ends at 1100 and is left out.
            lazyGridState.layoutInfo.visibleItemsInfo
                .ifEmpty { return@derivedStateOf listOf() }
                .filter { it.offset.y >= 0 }
                .filter { with(lazyGridState.layoutInfo) { it.offset.y + it.size.height < viewportEndOffset + viewportStartOffset } }
                .map { it.index }
        }
    }


    // The effect runs on first composition and restarts whenever the index list changes by
    // equality. Before layout the list is empty, so the callback first receives an empty map.
    LaunchedEffect(visibleItemsIndices) {
        onProductsAreVisible(
            if (visibleItemsIndices.isEmpty()) emptyMap()
            else {
                val firstIndex = visibleItemsIndices.first()
                val lastIndex = visibleItemsIndices.last()
                // Every index from first to last is included. For example, visible indices
                // [2,3,4,5] give products 2 to 5 keyed by their index. Grid indices are used
                // directly as positions in products.
                products.withIndex().associate { it.index to it.value }.filterKeys { it in firstIndex..lastIndex }
            }
        )
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = lazyGridState
    ) {
        listHeader?.let {
            // The header spans the full line, so it takes a row of its own above the two columns.
            item(span = { GridItemSpan(maxLineSpan) }) { it() }
        }
        // Keys are product ids, so cell state follows a product when the list reorders. A lazy
        // grid rejects duplicate keys, so ids must be unique within products.
        itemsIndexed(products, key = { _, product -> product.id }) { index, _ ->
            listItemContent(products, onProductClick, onHeartClick, onShoppingListAnimationEnd)(this, index)
        }
    }
}
