/*
 * Each call adds a new scanner introduction listener to the start list, ignoring the flag state it
 * receives.
 */
package app.start

import app.util.FlagState
import com.action.consumerapp.feature.start.StartFragment

class SetupLayoutListenerLambda(private val fragment: StartFragment) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        fragment.binding.startRecyclerView.addOnLayoutChangeListener(
            ScannerIntroLayoutListener(fragment),
        )
    }
}
