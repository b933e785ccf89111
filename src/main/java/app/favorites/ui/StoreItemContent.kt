/*
 * Renders one lazy-list item as a StoreCard. Tapping the card passes this item's store to the
 * shared onClick handler.
 */
package app.favorites.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.stores.StoreUiModel

class StoreItemContent(
    val store: StoreUiModel,
    val onClick: (StoreUiModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        StoreCard(
            store = store,
            onClick = StoreClickAction(store, onClick)
        )
    }
}
