/*
 * Hosts the delete-account screen in a ComposeView. Back navigates up. A finished deletion posts
 * an empty fragment result under DELETE_ACCOUNT_REQUEST_KEY and then navigates with the complete
 * action. Each resume sets the status bar color and asks the survey tracker for the delete-account
 * survey.
 */
package com.action.consumerapp.feature.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import statusbar.setStatusBarColorForFragment
import app.navigation.navigateTo
import app.profile.DeleteAccountFragmentDirections
import app.profile.DeleteAccountScreen
import com.action.consumerapp.R

class DeleteAccountFragment : Fragment() {

    private val surveyTracker = SurveyTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DeleteAccountScreen(onBack = {
                findNavController().navigateUp()
            }, onDeleted = {
                setFragmentResult("DELETE_ACCOUNT_REQUEST_KEY", Bundle())
                navigateTo(DeleteAccountFragmentDirections.completeAction())
            })
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColorForFragment(R.color.skyBlue60)
        showSurveyFor(AnalyticsEvent.Screen.DeleteAccount, null)
    }

    fun showSurveyFor(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        // Forwards the screen and the optional fragment to the survey tracker unchanged; onResume
        // passes null as the fragment.
        surveyTracker.showSurvey(screen, fragment)
    }

    companion object
}
