/*
 * Hosts the Compose CookieSettingsContent inside a fragment by returning a ComposeView created
 * from the fragment's context. On each resume it passes the CookieSettings screen, with no
 * fragment, to its own SurveyTracker.
 */
package com.action.consumerapp.feature.cookieconsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.cookieconsent.ui.CookieSettingsContent

class CookieSettingsFragment : Fragment() {

    private val router = SurveyTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            CookieSettingsContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so each return to this screen reports again.
        navigateTo(AnalyticsEvent.Screen.CookieSettings, null)
    }

    fun navigateTo(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        router.showSurvey(screen, fragment)
    }

}
