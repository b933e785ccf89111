package app.pribevik.ui

import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen

class NextPribeVikShoppingAction(private val onPoint: (LoginRegisterStartingPoint) -> Unit) : () -> Unit {
    override fun invoke() {
        // Same as NextPribeVikAction: the next-week-deals screen with a null component, and
        // visibility left unchanged.
        onPoint(
            LoginRegisterStartingPoint(
                LoginRegisterStartingScreen.NEXT_WEEK_DEALS,
                null,
            ),
        )
    }
}
