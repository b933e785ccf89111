/*
 * Navigates from the start fragment to the scratch card how-to destination, using an action-only
 * direction with no arguments.
 */
package app.start

import androidx.navigation.ActionOnlyNavDirections
import app.start.NavigationActions
import com.action.consumerapp.R
import com.action.consumerapp.feature.start.StartFragment

class HowToClickAction(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        NavigationActions.navigate(fragment, ActionOnlyNavDirections(R.id.scratchcardHowToAction))
    }
}
