/*
 * Fills a lazy list with one item per store, in list order. An empty list adds no items.
 */
package app.favorites.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.stores.StoreUiModel

class StoreListContent(
    val stores: List<StoreUiModel>,
    val onClick: (StoreUiModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(storesList: LazyListScope) {
        stores.forEach { store ->
            storesList.item { StoreItemContent(store, onClick)(this) }
        }
    }
}
