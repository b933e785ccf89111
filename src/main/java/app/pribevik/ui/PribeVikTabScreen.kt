/*
 * Composable function object that passes its stored screen state and six callbacks to
 * PribevikScreen on each invoke, adding no logic.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.common.ui.ScreenState
import app.product.model.ProductUiModel
import com.action.consumerapp.tracking.LoginRegisterStartingPoint

class PribeVikTabScreen(
    private val state: ScreenState<PribevikState>,
    private val onSelect: (ProductUiModel) -> Unit,
    private val onTabsChanged: (Map<Int, ProductUiModel>) -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onLogin: (LoginRegisterStartingPoint) -> Unit,
    private val onRegisterTap: (LoginRegisterStartingPoint) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional in an order unlike the constructor's; onCancel and onConfirm
        // share a type, so swapping them would still compile.
        PribevikScreen(
            state,
            onCancel,
            onConfirm,
            onSelect,
            onTabsChanged,
            onLogin,
            onRegisterTap,
        )
    }
}
