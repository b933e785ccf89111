/*
 * Renders the product lister screen: a scaffold holds a top bar with a back button above the
 * state-driven content. Once loaded, it shows either an empty-result image or the product grid.
 * Every callback is handed straight through to the top bar, ScreenStateContent or CalvaTorView,
 * and the screen keeps no state of its own.
 */
package app.ui.list2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import app.product.model.ProductUiModel
import app.ui.screen.ScreenState
import app.ui.screen.ScreenStateContent
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import app.ui.error.ImageWithText

/**
 * Shows the lister under a top bar with a back button. Loading, error, retry and pull-to-refresh
 * are handed to ScreenStateContent; the lambda below only runs with a loaded CalvaTorUiModel.
 */
@Composable
fun CalvaTorScreen(
    screenState: ScreenState<CalvaTorUiModel>,
    title: String,
    onBackClick: () -> Unit,
    onPullToRefresh: () -> Unit,
    onRetry: () -> Unit,
    onProductClick: (ProductUiModel) -> Unit,
    onHeartClick: (ProductUiModel) -> Unit,
    onShoppingListAnimationEnd: (ProductUiModel) -> Unit,
    onProductsAreVisible: (Map<Int, ProductUiModel>) -> Unit,
) {

    // The padding that Scaffold supplies is applied to ScreenStateContent, so the list and its
    // loading or error views start below the top bar instead of under it.
    Scaffold(topBar = {
        TopBar(
            title = title,
            navigationButton = TopBarNavigationButton.BACK,
            onNavigationClick = onBackClick
        )
    }) { padding ->
        ScreenStateContent(
            modifier = Modifier.padding(padding),
            screenState = screenState,
            onPullToRefresh = onPullToRefresh,
            onRetry = onRetry
        ) { calvaTor ->
            if (calvaTor.products.isEmpty()) {
                // Shown only when a loaded model has zero products. The screen title is formatted
                // into the empty message string, so the text can name the lister that came back
                // empty.
                ImageWithText(
                    imagePainter = painterResource(R.drawable.img_no_results_product_lister),
                    text = stringResource(R.string.plp_empty_title, title),
                )
            } else {
                // No listHeader is passed here, so the grid starts directly with product rows and
                // grid item indices line up with positions in products.
                CalvaTorView(
                    products = calvaTor.products,
                    onProductClick = onProductClick,
                    onHeartClick = onHeartClick,
                    onShoppingListAnimationEnd = onShoppingListAnimationEnd,
                    onProductsAreVisible = onProductsAreVisible
                )
            }
        }
    }
}
