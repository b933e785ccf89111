/*
 * Opens the customer card screen from the start fragment on each call, ignoring the flag state it
 * receives.
 */
package app.start

import app.util.FlagState
import com.action.consumerapp.feature.start.StartFragment
import app.navigation.navigate

class OpenCustomerCardLambda(private val fragment: StartFragment) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        fragment.navigate(StartFragmentDirections.actionCustomerCard())
    }
}
