package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.product.model.ProductUiModel
import app.pribevik.ui.PribevikTabContent

/**
 * This holds the four callbacks, so a tab can be rendered from its model alone.
 */
class PribevikTabLambda(
    val onProductClick: (ProductUiModel) -> Unit,
    val onLoginClicked: (ProductUiModel) -> Unit,
    val onRegisterClicked: (ProductUiModel) -> Unit,
    val onProductsAreVisible: (Map<Int, ProductUiModel>) -> Unit,
) {
    /**
     * This is not an operator, so it must be called by name. The arguments follow
     * PribevikTabContent's positional order.
     */
    @Composable
    fun invoke(pribevikTab: PribevikTabContentUiModel) {
        PribevikTabContent(
            pribevikTab,
            onProductClick,
            onLoginClicked,
            onRegisterClicked,
            onProductsAreVisible,
        )
    }
}
