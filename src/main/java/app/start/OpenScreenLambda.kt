/*
 * Opens the screen named by a one-shot event's value, which must be a String, otherwise the cast
 * throws.
 */
package app.start

import app.util.SingleEventWithValue
import com.action.consumerapp.feature.start.StartFragment
import app.navigation.navigate

class OpenScreenLambda(private val fragment: StartFragment) : (SingleEventWithValue<*>) -> Unit {
    override fun invoke(singleEventWithValue: SingleEventWithValue<*>) {
        val screenName = singleEventWithValue.value as String
        fragment.navigate(StartFragmentDirections.actionScreen(screenName))
    }
}
