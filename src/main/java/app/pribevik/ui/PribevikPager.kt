/*
 * Assembles the week-deals pager. buildPagerContent turns all tab states and callbacks into one
 * page-drawing lambda, and updateScreenState scrolls to the selected tab. The ui-level
 * PribevikTabContent draws a loaded this-week tab. It derives each product's shopping-list
 * animation state from the animating set and the quantity, then shows either the no-results image
 * or the product list.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.product.model.ShoppingListAnimationState
import app.theme.ColorPalette
import app.ui.list2.CalvaTorView
import com.action.consumerapp.R
import imagetext.ImageWithText
import app.product.model.ProductUiModel
import app.screenstate.ScreenState
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

/**
 * The pager's page content: PribevikPagerContent draws the page of each tab. The arguments follow
 * PribevikPagerContent's order.
 */
@OptIn(ExperimentalPagerApi::class)
internal fun buildPagerContent(
    tabs: List<PribevikTab>,
    thisWeekTabScreenState: ScreenState<PribevikTabScreenState>,
    onHeartClick: (ProductUiModel) -> Unit,
    onShoppingListAnimationEnd: (ProductUiModel) -> Unit,
    nextWeekTabScreenState: ScreenState<PribevikState>,
    onLoginClicked: (LoginRegisterStartingPoint) -> Unit,
    onRegisterClicked: (LoginRegisterStartingPoint) -> Unit,
    onProductClick: (PribevikTab, ProductUiModel) -> Unit,
    onProductsAreVisible: (PribevikTab, Map<Int, ProductUiModel>) -> Unit,
    onPullToRefresh: (PribevikTab) -> Unit,
    onRetry: (PribevikTab) -> Unit,
): @Composable PagerScope.(Int) -> Unit {
    // Built once per call and captured by the returned lambda, so every page draws with the same
    // states and callbacks.
    val content = PribevikPagerContent(
        tabs, thisWeekTabScreenState, onHeartClick, onShoppingListAnimationEnd, nextWeekTabScreenState,
        onLoginClicked, onRegisterClicked, onProductClick, onProductsAreVisible, onPullToRefresh, onRetry,
    )
    // Passes the pager scope, as the receiver, and the page index to the content.
    return { page -> content(this, page) }
}

/** Scrolls the pager to the tab the screen selected. */
@OptIn(ExperimentalPagerApi::class)
internal suspend fun updateScreenState(pagerState: PagerState, pribevikScreen: PribevikScreenUiModel) =
    pagerState.animateScrollToPage(pribevikScreen.selectedTabIndex)

/**
 * The body of a loaded this-week tab: the deals under their validity period, or the no-results
 * image. A product whose heart was just clicked animates its add to the shopping list.
 */
@Composable
internal fun PribevikTabContent(
    tabContent: PribevikTabContentUiModel,
    onProductClick: (ProductUiModel) -> Unit,
    onHeartClick: (ProductUiModel) -> Unit,
    onShoppingListAnimationEnd: (ProductUiModel) -> Unit,
    onProductsAreVisible: (Map<Int, ProductUiModel>) -> Unit,
) {
    // Collected into a set, so each product's membership check is a single lookup.
    val animatingCodes = tabContent.animatingProducts.map { it.code }.toSet()
    // Products without shopping-list information are returned unchanged.
    val products = tabContent.products.map { product ->
        val information = product.shoppingListInformation ?: return@map product
        // Animating wins over quantity. For example, quantity 2 while animating gives
        // ANIMATING_ADD, quantity 2 otherwise gives IN_SHOPPING_LIST, and quantity 0 gives
        // NOT_IN_SHOPPING_LIST.
        val animationState = when {
            product.code in animatingCodes -> ShoppingListAnimationState.ANIMATING_ADD
            information.shoppingListQuantity > 0 -> ShoppingListAnimationState.IN_SHOPPING_LIST
            else -> ShoppingListAnimationState.NOT_IN_SHOPPING_LIST
        }
        // Only the animation state changes; every other field of the product and its information
        // is copied.
        product.copy(shoppingListInformation = information.copy(shoppingListAnimationState = animationState))
    }
    // Checked after mapping, which never drops items, so this is empty only when the tab has no
    // products.
    if (products.isEmpty()) {
        ImageWithText(
            image = painterResource(id = R.drawable.img_no_results_pribevik),
            text = tabContent.noResultsText,
            textColor = ColorPalette.colorSky,
            backgroundColor = ColorPalette.colorBackground,
        )
    } else {
        // Read into a local so the null check smart-casts it inside the title lambda.
        val validityPeriod = tabContent.validityPeriod
        CalvaTorView(
            products,
            onProductClick,
            onHeartClick,
            onShoppingListAnimationEnd,
            onProductsAreVisible,
            if (validityPeriod != null) {
                { PribevikTitleText(validityPeriod) }
            } else {
                // Without a validity period, the list gets no title slot.
                null
            },
        )
    }
}
