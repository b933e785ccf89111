/*
 * Composable top-bar content that shows a menu button only when a TopBarAction is given; clicking
 * it runs ShowConfirmDialogAction for the shopping-list fragment.
 */
package com.action.consumerapp.feature.shoppinglist

import androidx.compose.runtime.Composable
import app.composables.TopBarMenuButton
import t0.c1_2
import app.topbar.TopBarAction

class ShoppingListTopBarContent(
    private val uiState: TopBarAction?,
    private val shoppingListFragment: ShoppingListFragment
) {
    @Composable
    operator fun invoke(scope: c1_2) = with(scope) {
        uiState?.let {
            TopBarMenuButton(uiState, onClick = ShowConfirmDialogAction(shoppingListFragment))
        }
    }
}
