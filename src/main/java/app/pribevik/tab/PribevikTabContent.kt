/*
 * Tab-level wrapper that lets the shared screen-state container handle loading, error-with-retry
 * and pull-to-refresh. It passes only the loaded content to the ui package's tab body, with the
 * four product callbacks forwarded in that body's parameter order.
 */
package app.pribevik.tab

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pribevik.ui.PribevikTabContentUiModel
import app.product.model.ProductUiModel
import app.screenstate.ScreenState
import app.ui.screen.ScreenStateContent

/**
 * The this-week tab: loading, error with retry, or the deals, with pull to refresh. The parameter
 * names are the ones PribevikPagerContent passes: the list toggle refreshes, the pick-list
 * selection retries, the favourite is the heart and the selection the end of its animation.
 */
@Composable
internal fun PribevikTabContent(
    state: ScreenState<PribevikTabContentUiModel>,
    onFavouriteListToggle: () -> Unit,
    onPickListSelected: () -> Unit,
    onDealClicked: (ProductUiModel) -> Unit,
    onDealFavourite: (ProductUiModel) -> Unit,
    onDealSelected: (ProductUiModel) -> Unit,
    onDealsMapChange: (Map<Int, ProductUiModel>) -> Unit,
) {
    // The body call is fully qualified because this function has the same name; an unqualified
    // call would resolve to this function itself.
    ScreenStateContent(
        modifier = Modifier.fillMaxSize(),
        screenState = state,
        onPullToRefresh = onFavouriteListToggle,
        onRetry = onPickListSelected,
    ) { tabContent ->
        app.pribevik.ui.PribevikTabContent(tabContent, onDealClicked, onDealFavourite, onDealSelected, onDealsMapChange)
    }
}
