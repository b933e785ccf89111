/*
 * Shows a Compose screen for one gift card inside a ComposeView, taking the card id from the
 * navigation arguments. Each screen callback either navigates or clears events on MainViewModel.
 * The navigation targets are the gift card details with the same id, back, or missingDataAction on
 * exit. On every resume the fragment sets a white status bar and reports ScratchcardDetail to
 * SurveyTracker.
 */
package com.action.consumerapp.feature.scratchandwin.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.main.MainViewModel
import statusbar.setStatusBarColorForFragment
import com.action.consumerapp.R
import analytics2.AnalyticsEvent.Screen
import analytics2.SurveyTracker
import fennelio.FenneLioArgs
import fennelio.FenneLioScreen

class FenneLioFragment : Fragment() {
    /**
     * Scoped to the host activity, so clearEvents acts on the same instance that other fragments
     * of that activity get.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val navArgs: FenneLioArgs by navArgs()
    private val navigationHelper = SurveyTracker()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            FenneLioScreen(
                giftCardId = navArgs.id,
                onGoToPribevikClick = { viewModel.clearEvents() },
                onViewGiftCardClick = {
                    composeView.findNavController().navigate(
                        R.id.giftCardDetailAction,
                        bundleOf("id" to navArgs.id),
                    )
                },
                onBackClick = {
                    composeView.findNavController().popBackStack()
                },
                onExitScreen = {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.missingDataAction)
                    )
                },
            )
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColorForFragment(R.color.white)
        navigateTo(Screen.ScratchcardDetail, null)
    }

    private fun navigateTo(screen: Screen, previousScreen: Fragment?) {
        navigationHelper.showSurvey(screen, previousScreen)
    }
}
