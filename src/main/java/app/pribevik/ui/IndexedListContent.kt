package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.togglebutton.ToggleButtonUiModel

/**
 * Wraps PribevikTabSelector; onIndexClick may receive null as well as an index.
 */
internal class IndexedListContent(
    private val items: List<ToggleButtonUiModel>,
    private val onIndexClick: (Int?) -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        PribevikTabSelector(
            items,
            onIndexClick
        )
    }
}
