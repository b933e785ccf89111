/*
 * Switches to the start tab and graph, then rewraps the incoming destination in a new
 * SingleEventWithValue and sets it on the activity view model's deeplinkMutable, in that order.
 */
package app.main

import app.model.Destination
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.main.MainActivity

internal class DeeplinkNavigationHandler(
    private val activity: MainActivity,
) : (SingleEventWithValue<Destination>) -> Unit {
    override fun invoke(it: SingleEventWithValue<Destination>) {
        MainActivity.Companion
        activity.binding!!.mainBottomNavigation.selectedItemId = R.id.start
        activity.navigateToGraph(R.id.start)
        activity.viewModel.deeplinkMutable.setValue(SingleEventWithValue(it.value))
    }
}
