package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.product.model.ProductUiModel
import app.screenstate.ScreenState
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Captures every argument so PribevikTabPages can be handed over as a no-argument composable.
 */
@OptIn(ExperimentalPagerApi::class)
internal class PribevikContentWrapper(
    private val pagerState: PagerState,
    private val items: List<WeekSelection>,
    private val state: ScreenState<PribevikTabContentUiModel>,
    private val extraState: ScreenState<PribevikState>,
    private val onDealAction: (WeekSelection, ProductUiModel) -> Unit,
    private val onDealClick: (ProductUiModel) -> Unit,
    private val onDealFavourite: (ProductUiModel) -> Unit,
    private val onItemMap: (WeekSelection, Map<Int, ProductUiModel>) -> Unit,
    private val onItemDismiss: (WeekSelection) -> Unit,
    private val onItemSelect: (WeekSelection) -> Unit,
    private val onLoginClick: (LoginRegisterStartingPoint?) -> Unit,
    private val onRegisterClick: (LoginRegisterStartingPoint?) -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
            // Arguments go positionally, so their order must match PribevikTabPages. Several
            // share a function type, so a swap here would still compile.
            PribevikTabPages(
                pagerState,
                items,
                state,
                extraState,
                onDealAction,
                onDealClick,
                onDealFavourite,
                onItemMap,
                onItemDismiss,
                onItemSelect,
                onLoginClick,
                onRegisterClick
            )
    }
}
