/*
 * Register-click callback for the product list that opens the login/register flow from
 * LoginRegisterDirections. It records that the user started from the product lister's
 * add-to-shopping-list component. Here fragment.navigate is the imported app.navigation extension
 * that takes directions, not the fragment's own survey method.
 */
package com.action.consumerapp.feature.plp

import app.navigation.navigate
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import app.galvevik.LoginRegisterDirections

class LoginPromptAction(private val fragment: CalvaTorFragment) : () -> Unit {
    override fun invoke() =
        fragment.navigate(
            LoginRegisterDirections.loginRegisterAction(
                startingPoint = LoginRegisterStartingPoint(
                    screen = LoginRegisterStartingScreen.PRODUCT_LISTER,
                    component = Component.ADD_TO_SHOPPING_LIST
                )
            )
        )
}
