/*
 * Bottom sheet that shows the scratchcard explanation in Compose, using the campaign end date from
 * its navigation arguments. Each resume reports the ScratchcardExplanation screen event through a
 * SurveyTracker created for this fragment instance. The sheet's behaviour is set up once its view
 * exists.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import app.scratchcard.overview.HowDoesItWorkBottomSheetFragmentArgs
import app.scratchcard.overview.ScratchcardExplanation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.BottomSheetUtils

class HowDoesItWorkBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: HowDoesItWorkBottomSheetFragmentArgs by navArgs()

    /**
     * One tracker per fragment instance; it is created with the fragment, not shared between
     * sheets.
     */
    private val navigator = SurveyTracker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ScratchcardExplanation(endDate = viewModel.campaignEndDate)
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet reports the event again.
        dispatchSheetEvent(AnalyticsEvent.Screen.ScratchcardExplanation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BottomSheetUtils.setUpBottomSheet(this)
    }

    /**
     * The fragment parameter defaults to null, and the only caller here leaves it out.
     */
    private fun dispatchSheetEvent(event: AnalyticsEvent.Screen, fragment: Fragment? = null) {
        navigator.showSurvey(event, fragment)
    }
}
