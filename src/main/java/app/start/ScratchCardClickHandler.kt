/*
 * Routes a tap on a scratch card login prompt. A logged-in prompt opens the scratch card overview
 * and tracks that scratch cards were shown from the home screen. Any other prompt opens the
 * scratch and win login or register dialog instead, tagged with the start screen and the scratch
 * and win entry component.
 */
package app.start

import androidx.navigation.ActionOnlyNavDirections
import analytics2.AnalyticsEvent
import app.home.state.HomeState
import app.start.NavigationActions
import com.action.consumerapp.R
import com.action.consumerapp.feature.start.StartFragment
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType

class ScratchCardClickHandler(private val fragment: StartFragment) : (HomeState.Header2.LoginPrompt) -> Unit {
    override fun invoke(prompt: HomeState.Header2.LoginPrompt) {
        when (prompt) {
            is HomeState.Header2.LoginPrompt.LoggedInPrompt -> {
                NavigationActions.navigate(fragment, ActionOnlyNavDirections(R.id.scratchcardOverviewAction))
                fragment.viewModel.tracker.track(AnalyticsEvent.Event.ShowScratchcards(AnalyticsEvent.Screen.Home))
            }

            else -> {
                // No analytics event is sent on this branch; the dialog action carries the
                // starting screen and component.
                NavigationActions.navigate(
                    fragment,
                    ActionFactory.galveVikDialogAction(
                        GalveVikDialogType.SCRATCH_AND_WIN,
                        LoginRegisterStartingScreen.START,
                        Component.SCRATCH_AND_WIN_ENTRY
                    )
                )
            }
        }
    }
}
