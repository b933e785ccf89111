/*
 * Login-click callback for the product list that navigates to login through the list's own
 * directions. It passes the same product-lister and add-to-shopping-list starting point as the
 * register action, the value 1, and a close button for the top bar.
 */
package com.action.consumerapp.feature.plp

import app.navigation.navigate
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import calvator.CalvaTorDirections

class ShoppingListLoginAction(private val fragment: CalvaTorFragment) : () -> Unit {
    /**
     * These arguments are positional, so their order must match the parameters of
     * actionPlpToLogin.
     */
    override fun invoke() =
        fragment.navigate(
            CalvaTorDirections.actionPlpToLogin(
                LoginRegisterStartingPoint(LoginRegisterStartingScreen.PRODUCT_LISTER, Component.ADD_TO_SHOPPING_LIST),
                1,
                TopBarNavigationButton.CLOSE)
        )
}
