/*
 * Observer of the lister's login events. It sends a guest into the login-or-register flow at most
 * once per event. The starting point pairs the screen carried in the event with the
 * add-to-shopping-list component.
 */
package app.plp.ui

import app.galvevik.LoginRegisterDirections
import app.navigation.navigate
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen

/** A guest tapped a heart: log in or register, starting from this lister's screen. */
internal class AddToShoppingListLoginHandler(private val fragment: PagedCalvaTorFragment) :
    (SingleEventWithValue<LoginRegisterStartingScreen>) -> Unit {
    override fun invoke(event: SingleEventWithValue<LoginRegisterStartingScreen>) {
        // LiveData hands its last value to every new observer, such as one added after a
        // configuration change. Checking the flag first keeps a replayed event from opening the
        // flow again.
        if (event.hasBeenHandled) return
        // The event is marked handled before navigating, so a second delivery during navigation
        // already sees it as handled.
        event.hasBeenHandled = true
        fragment.navigate(
            LoginRegisterDirections.loginRegisterAction(
                startingPoint = LoginRegisterStartingPoint(event.value, Component.ADD_TO_SHOPPING_LIST),
            ),
        )
    }
}
