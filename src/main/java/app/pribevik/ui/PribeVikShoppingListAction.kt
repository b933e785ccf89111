/*
 * Holds two callbacks, onPoint and onVisible, and on each invoke calls them in a fixed order with
 * fixed arguments, so repeated invokes report the same point every time.
 */
package app.pribevik.ui

import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen

class PribeVikShoppingListAction(
    private val onPoint: (LoginRegisterStartingPoint) -> Unit,
    private val onVisible: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reports the same week-deals add-to-shopping-list starting point as
        // PribeVikAddToListAction, then shows the prompt.
        onPoint(
            LoginRegisterStartingPoint(
                LoginRegisterStartingScreen.WEEK_DEALS,
                Component.ADD_TO_SHOPPING_LIST,
            ),
        )
        // Always true here; nothing in this class passes false.
        onVisible(true)
    }
}
