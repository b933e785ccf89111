/*
 * When invoked during composition, renders SearchResultsList with the held stores and click
 * handler.
 */
package app.favorites.ui

import androidx.compose.runtime.Composable
import app.stores.StoreUiModel

class StoreListUpdate(
    val stores: List<StoreUiModel>,
    val onClick: (StoreUiModel) -> Unit,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        SearchResultsList(stores, onClick)
    }
}
