/*
 * Draws one pager page for each WeekSelection and picks the page body from the type of the item at
 * the requested index. ThisWeek pages show the tab content built from state, and NextWeek pages
 * show PribevikScreen built from extraState. Per-item callbacks are wrapped in small objects that
 * hold the WeekSelection, so each page reports which week it belongs to.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.product.model.ProductUiModel
import app.screenstate.ScreenState
import app.pribevik.tab.PribevikTabContent
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
internal class PribevikPagerContent(
    private val items: List<WeekSelection>,
    private val state: ScreenState<PribevikTabContentUiModel>,
    private val onDealClick: (ProductUiModel) -> Unit,
    private val onDealFavourite: (ProductUiModel) -> Unit,
    private val extraState: ScreenState<PribevikState>,
    private val onLoginClick: (LoginRegisterStartingPoint) -> Unit,
    private val onRegisterClick: (LoginRegisterStartingPoint) -> Unit,
    private val onItemAction: (WeekSelection, ProductUiModel) -> Unit,
    private val onItemMap: (WeekSelection, Map<Int, ProductUiModel>) -> Unit,
    private val onItemDismiss: (WeekSelection) -> Unit,
    private val onItemSelect: (WeekSelection) -> Unit,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // page indexes items directly, so the pager's page count must not exceed items.size, or
        // this throws IndexOutOfBoundsException.
        when (val item = items[page]) {
            is WeekSelection.ThisWeek -> {
                // The same state is passed for any ThisWeek item, and only the wrapped callbacks
                // differ per item.
                PribevikTabContent(
                    state = state,
                    onFavouriteListToggle = WeekSelectionAction(onItemDismiss, item),
                    onPickListSelected = WeekSelectionClickAction(onItemSelect, item),
                    onDealClicked = ProductClickAdapter(onItemAction, item),
                    onDealFavourite = onDealClick,
                    onDealSelected = onDealFavourite,
                    onDealsMapChange = ProductMapChangeHandler(onItemMap, item)
                )
            }
            is WeekSelection.NextWeek -> {
                // The login and register callbacks are passed unchanged because they take a
                // LoginRegisterStartingPoint, not a week.
                PribevikScreen(
                    screenState = extraState,
                    onPullToRefresh = PushNotificationLambda(onItemDismiss, item),
                    onRetry = NotificationSettingsLambda(onItemSelect, item),
                    onProductClick = ProductClickHandler(onItemAction, item),
                    onProductsAreVisible = ProductMapChangeListener(onItemMap, item),
                    onLoginClicked = onLoginClick,
                    onRegisterClicked = onRegisterClick
                )
            }
        }
    }
}
