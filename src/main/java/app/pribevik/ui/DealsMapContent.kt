package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.product.model.ProductUiModel

/**
 * Typed to LoggedInState, so other PribevikState values cannot be passed here.
 */
internal class DealsMapContent(
    private val dealsState: PribevikState.LoggedInState,
    private val onDealClick: (ProductUiModel) -> Unit,
    private val onDealsMap: (Map<Int, ProductUiModel>) -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        PribevikContent(
            dealsState,
            onDealClick,
            onDealsMap
        )
    }
}
