/*
 * Hosts the scratchcard overview screen in a ComposeView and wires each user action to a small
 * function object. Card clicks and how-does-it-work clicks navigate from this fragment. Back and
 * exit both navigate up through the ComposeView, and the notification-settings action uses the
 * fragment's context. On each resume it sets a white status bar and reports the overview screen
 * event.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import statusbar.setStatusBarColorForFragment
import app.scratchcard.overview.ScratchcardOverviewScreen
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import com.action.consumerapp.R
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ScratchcardOverviewFragment : Fragment(){

    private val navigator = SurveyTracker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ScratchcardOverviewScreen(
                    onScratchcardClick = ScratchcardIdSelectionHandler(this@ScratchcardOverviewFragment),
                    onHowDoesItWorkClick = ScratchcardSelectionHandler(this@ScratchcardOverviewFragment),
                    onBackClick = ComposeViewInvalidator(this),
                    onExitScreen = ComposeViewRecomposer(this),
                    onGoToNotificationSettings = FragmentContextCheck(this@ScratchcardOverviewFragment),
                )
            }
        }

    override fun onResume() {
        super.onResume()
        setStatusBarColorForFragment(R.color.white)
        dispatchOverviewEvent(AnalyticsEvent.Screen.ScratchcardsOverview)
    }

    /**
     * The fragment argument defaults to null; onResume never passes one.
     */
    private fun dispatchOverviewEvent(event: AnalyticsEvent.Screen, fragment: Fragment? = null) {
        navigator.showSurvey(event, fragment)
    }
}
