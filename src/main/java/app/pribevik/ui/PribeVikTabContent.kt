/*
 * Composable function object that picks what a tab shows from a PribevikState: the logged-in
 * branch passes that state with onSelect and onTabsChanged to PribevikContent, while the
 * logged-out branch passes onLogin and onRegisterTap to LoginRegisterButtons.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import app.product.model.ProductUiModel
import com.action.consumerapp.tracking.LoginRegisterStartingPoint

class PribeVikTabContent(
    private val onSelect: (ProductUiModel) -> Unit,
    private val onTabsChanged: (Map<Int, ProductUiModel>) -> Unit,
    private val onLogin: (LoginRegisterStartingPoint) -> Unit,
    private val onRegisterTap: (LoginRegisterStartingPoint) -> Unit,
) : @Composable (PribevikState) -> Unit {
    @Composable
    override fun invoke(
        pribevikTab: PribevikState,
    ) {
        // Logged-in users see the deals, logged-out users get the login/register prompt
        when (pribevikTab) {
            is PribevikState.LoggedInState -> PribevikContent(
                pribevikTab,
                onSelect,
                onTabsChanged,
            )

            // LoggedOutState is compared as a single value, not type-checked like LoggedInState.
            PribevikState.LoggedOutState -> LoginRegisterButtons(
                onLogin,
                onRegisterTap,
            )
        }
    }
}
