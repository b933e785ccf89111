package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.product.model.ProductUiModel
import app.state.ScreenState
import app.pribevik.tab.PribevikTabContent

/**
 * This class is itself a composable lambda, so it can be passed where screen content is expected.
 * It forwards its stored state and callbacks unchanged to PribevikTabScreen on each invocation.
 */
internal class PribevikContentLambda(
  private val tabScreenState: ScreenState<PribevikTabScreenState>,
  private val onSnackbarShown: () -> Unit,
  private val onPullToRefresh: () -> Unit,
  private val onProductClick: (productUiModel: ProductUiModel) -> Unit,
  private val onHeartClick: (productUiModel: ProductUiModel) -> Unit,
  private val onShoppingListAnimationEnd: (productUiModel: ProductUiModel) -> Unit,
  private val onProductsAreVisible: (newEntries: Map<Int, ProductUiModel>) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PribevikTabContent(
        tabScreenState,
        onPullToRefresh,
        onPullToRefresh,
        onProductClick,
        onHeartClick,
        onShoppingListAnimationEnd,
        onProductsAreVisible,
    )
  }
}
