/*
 * Turns a one-shot destination event from the start screen into the matching action. Most
 * destinations navigate from the start fragment, while the others only trigger or clear events on
 * the shared view model.
 */
package app.start

import app.model.Destination
import app.util.SingleEventWithValue
import app.util.trigger
import com.action.consumerapp.feature.start.StartFragment
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import app.navigation.navigate

class HandleStartStateLambda(private val fragment: StartFragment) : (SingleEventWithValue<*>) -> Unit {
    override fun invoke(singleEventWithValue: SingleEventWithValue<*>) {
        // The event's value must be a Destination, and any other value or null makes this cast
        // throw.
        when (val destination = singleEventWithValue.value as Destination) {
            is Destination.LoginDestination -> fragment.navigate(
                StartFragmentDirections.actionLoginRegister(
                    LoginRegisterStartingPoint(
                        LoginRegisterStartingScreen.DEEPLINK,
                        component = null,
                    ),
                    1,
                ),
            )
            is Destination.MyActionDestination -> {
                // Fires the back-stack event first and the pribevik event second, instead of
                // navigating.
                fragment.sharedViewModel.apply {
                    backStackEventsMutable.trigger()
                    pribevikEventMutable.trigger()
                }
            }
            is Destination.ScratchcardOverviewDestination -> fragment.navigate(StartFragmentDirections.actionScratchcardOverview())
            is Destination.PribevikDestination -> fragment.sharedViewModel.clearEvents()
            is Destination.ProductDetailsDestination -> fragment.navigate(
                StartFragmentDirections.actionProductDetails(
                    searchInput = destination.productPath,
                    isDeeplink = true,
                ),
            )
        }
    }
}
