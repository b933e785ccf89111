/*
 * On a flag event, selects the My Action bottom tab and navigates to the graph with the same id;
 * the FlagState value itself is unused.
 */
package app.main

import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.feature.main.MainActivity

internal class MyActionTabHandler(
    private val activity: MainActivity,
) : (FlagState) -> Unit {
    override fun invoke(it: FlagState) {
        MainActivity.Companion
        activity.binding!!.mainBottomNavigation.selectedItemId = R.id.my_action
        activity.navigateToGraph(R.id.my_action)
    }
}
