/*
 * Reports a week-deals, add-to-shopping-list starting point to onPoint, then passes true to
 * onVisible.
 */
package app.pribevik.ui

import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen

class PribeVikAddToListAction(
    private val onPoint: (LoginRegisterStartingPoint) -> Unit,
    private val onVisible: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPoint(
            LoginRegisterStartingPoint(
                LoginRegisterStartingScreen.WEEK_DEALS,
                Component.ADD_TO_SHOPPING_LIST,
            ),
        )
        // onVisible runs only after onPoint returns, so the starting point is reported before
        // visibility flips to true.
        onVisible(true)
    }
}
