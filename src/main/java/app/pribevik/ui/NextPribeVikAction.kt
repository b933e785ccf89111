/*
 * On each invoke, reports a starting point for the next-week-deals screen with no component to
 * onPoint; it changes no visibility state.
 */
package app.pribevik.ui

import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen

class NextPribeVikAction(private val onPoint: (LoginRegisterStartingPoint) -> Unit) : () -> Unit {
    override fun invoke() {
        onPoint(
            LoginRegisterStartingPoint(
                LoginRegisterStartingScreen.NEXT_WEEK_DEALS,
                null,
            ),
        )
    }
}
