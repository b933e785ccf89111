/*
 * Shows the AlveVanContent composable, built for this fragment, in a ComposeView, and calls the
 * SurveyTracker's showSurvey with the AlveVan screen each time the fragment resumes.
 */
package com.action.consumerapp.feature.localeselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import solmerex.AlveVanContent

/** The market and language list of My Action (alveVanAction). */
class LocaleSelectorFragment : Fragment() {

    private val router = SurveyTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Built once per view creation and captured by setContent, so recompositions reuse the
        // same instance.
        val content = AlveVanContent(this@LocaleSelectorFragment)
        setContent { content.Content() }
    }

    override fun onResume() {
        super.onResume()
        router.showSurvey(AnalyticsEvent.Screen.AlveVan, this)
    }
}
