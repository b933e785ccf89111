/*
 * Presents a bottom sheet with a title and bullet-formatted text taken from navigation arguments,
 * plus a close button whose icon follows the requested LineStyle. The layout is inflated in
 * onCreateView and the binding delegate reads from that view, so binding is only usable from
 * onViewCreated on. Each time the sheet resumes, it passes the CampaignTerms screen to
 * SurveyTracker.showSurvey with no fragment.
 */
package com.action.consumerapp.view.htmlbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import bottomsheet.BottomSheetUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import app.syretra.BulletListFormatter
import app.syretra.HtmlBottomSheetArgs
import app.syretra.LineStyle
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentHtmlBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HtmlBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val navigator = SurveyTracker()

    private val binding by viewBinding(FragmentHtmlBottomSheetDialogBinding::class.java)
    private val viewModel: HtmlBottomSheetArgs by navArgs()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_html_bottom_sheet_dialog, container)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the sheet repeats the call.
        sendEvent(AnalyticsEvent.Screen.CampaignTerms, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetUtils.expandSheet(this)

        val args = viewModel.htmlBottomSheet

        // The when is exhaustive over LineStyle, so a new constant fails to compile until it is
        // given an icon here.
        val iconRes = when (args.closeButtonType) {
            LineStyle.LINE -> R.drawable.bg_bottom_sheet_indicator
            LineStyle.DOWN_ARROW -> R.drawable.ic_arrow_down
        }

        binding.closeButton.setImageDrawable(requireContext().getDrawable(iconRes))
        binding.title.setText(args.titleRes)
        binding.message.text =
            BulletListFormatter.formatBullets(requireContext(), args.htmlText)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun sendEvent(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        navigator.showSurvey(screen, fragment)
    }
}
