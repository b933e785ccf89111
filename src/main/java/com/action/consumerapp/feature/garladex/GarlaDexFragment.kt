/*
 * Hosts a Compose screen inside a fragment and, each time the fragment resumes, asks a survey
 * tracker to show a survey for the GarlaDex screen. The view is a ComposeView that renders
 * GarlaDexContent with this fragment passed in, and navigate forwards the screen and an optional
 * fragment to SurveyTracker.showSurvey.
 */
package com.action.consumerapp.feature.garladex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import garladex.ui.GarlaDexContent

class GarlaDexFragment : Fragment() {
    private val fragmentNavigator = SurveyTracker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return ComposeView(requireContext()).apply {
            setContent {
                GarlaDexContent(fragment = this@GarlaDexFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so the survey check repeats
        // whenever the user comes back to this screen.
        navigate(screen = AnalyticsEvent.Screen.GarlaDex, fragment = null)
    }

    fun navigate(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        fragmentNavigator.showSurvey(screen = screen, fragment = fragment)
    }
}
