/*
 * Renders the shopping-list screen from the view model's UiState, switching between the
 * logged-out, empty and list layouts. Each state first dismisses any open snackbar. It then sets
 * the visibility of the swipe-refresh list, the empty view, the logged-out view and the
 * total-price area, so the latest state alone decides which section shows. The logged-out layout
 * is a composable login prompt whose buttons navigate into login or registration. The list state
 * fills in the total price and the top bar and submits the items to the adapter, which must not be
 * null.
 */
package app.shoppinglist.ui

import app.theme.AppTheme
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import app.shoppinglist.ui.ShoppingListViewModel.UiState
import app.topbar.TopBarAction
import app.navigation.navigate
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen

// The login flow opened from the list: pageId 1 opens the email login, the default the register start.
private val LOGIN_STARTING_POINT = LoginRegisterStartingPoint(LoginRegisterStartingScreen.SHOPPING_LIST, null)

class ShoppingListStateHandler(private val fragment: ShoppingListFragment) :
    Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        // Any snackbar from the previous state is dismissed before the new state is drawn.
        fragment.snackbar?.dismiss()
        when (state) {
            is UiState.LoggedOut -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.visibility = GONE
                fragment.getBinding().shoppingListEmptyState.visibility = GONE
                fragment.getBinding().shoppingListLoggedOutState.root.visibility = VISIBLE
                fragment.getBinding().totalPriceArea.visibility = GONE

                // The Compose content is replaced on every LoggedOut render: LoginPromptContent is
                // built with the two navigation lambdas and the state, then invoked inside the app
                // theme.
                fragment.getBinding().shoppingListLoggedOutState.composeView.setContent {
                    AppTheme {
                        LoginPromptContent(
                            onLoginClick = { fragment.navigate(ShoppingListDirections.loginRegisterAction(LOGIN_STARTING_POINT, pageId = 1)) },
                            onCreateAccountClick = { fragment.navigate(ShoppingListDirections.loginRegisterAction(LOGIN_STARTING_POINT)) },
                            state = state,
                        )()
                    }
                }
            }

            is UiState.Empty -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.visibility = VISIBLE
                fragment.getBinding().shoppingListEmptyState.visibility = VISIBLE
                fragment.getBinding().shoppingListLoggedOutState.root.visibility = View.GONE
                // The empty state shows no top-bar action, and it submits an empty list so that
                // old rows leave the adapter.
                fragment.renderTopBar(null)
                fragment.getBinding().totalPriceArea.visibility = View.GONE
                fragment.adapter!!.submitList(emptyList())
            }

            is UiState.ShoppingList -> {
                fragment.getBinding().shoppingListSwipeRefreshLayout.visibility = VISIBLE
                fragment.getBinding().shoppingListEmptyState.visibility = GONE
                fragment.getBinding().shoppingListLoggedOutState.root.visibility = View.GONE
                fragment.getBinding().totalPriceArea.visibility = VISIBLE
                val uiModel = state.uiModel
                fragment.getBinding().shoppingListHorizontalLine.isVisible =
                    uiModel.showTopBorder
                // This is true only when at least one item is a struck-through
                // ShoppingListItemUiModel, and other row types are ignored. For example, items [A,
                // struck-through B] give true, while [A] or [] give false.
                fragment.hasInitialized = uiModel.items.any { it is ShoppingListItemUiModel && it.isStruckThrough }
                // When there are items, the top bar offers MORE and the total area follows
                // showTotalPrice, which overrides the VISIBLE set above. When there are none, the
                // total area is hidden whatever that flag says.
                if (uiModel.items.isNotEmpty()) {
                    fragment.renderTopBar(TopBarAction.MORE)
                    fragment.getBinding().totalPriceInteger.text =
                        uiModel.totalPriceInteger
                    fragment.getBinding().totalPriceFractional.text =
                        uiModel.totalPriceFractional
                    fragment.getBinding().totalPriceArea.isVisible =
                        uiModel.showTotalPrice
                } else {
                    fragment.renderTopBar(null)
                    fragment.getBinding().totalPriceArea.visibility = GONE
                }

                // The items are submitted in both branches, including when the list is empty.
                fragment.adapter!!.submitList(uiModel.items)
            }
        }
    }
}
