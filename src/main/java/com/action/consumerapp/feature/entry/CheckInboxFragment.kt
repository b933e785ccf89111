/*
 * Shows a check-your-inbox confirmation after an email-based flow. The EmailConfirmationFlow and
 * email from the navigation arguments choose both the subtitle text and the screen reported to a
 * SurveyTracker on every resume. The toolbar is a Compose CheckInboxTopBarContent given this
 * fragment, and the single button closes the whole hosting activity instead of going back.
 */
package com.action.consumerapp.feature.entry

import android.os.Bundle
import android.view.View
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.clicklisteners.CheckInboxFragmentArgs
import app.clicklisteners.CheckInboxTopBarContent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentCheckInboxBinding
import app.fonts.applyFont

class CheckInboxFragment : Fragment(R.layout.fragment_check_inbox) {

    private val router = SurveyTracker()

    private val binding by viewBinding(FragmentCheckInboxBinding::class.java)

    /**
     * Holds the navigation arguments (flow and email), read lazily from the fragment's arguments
     * bundle on first access.
     */
    private val viewModel: CheckInboxFragmentArgs by navArgs()

    fun navigateTo(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        router.showSurvey(screen, fragment)
    }

    override fun onResume() {
        super.onResume()
        navigateTo(
            when (viewModel.flow) {
                EmailConfirmationFlow.REGISTER -> AnalyticsEvent.Screen.RegisterConfirmed
                EmailConfirmationFlow.FORGOT_PASSWORD -> AnalyticsEvent.Screen.PasswordResetConfirmed
                EmailConfirmationFlow.RESEND_VERIFICATION_EMAIL -> AnalyticsEvent.Screen.ResendVerificationEmailConfirmed
            },
            null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setContent {
            CheckInboxTopBarContent(this@CheckInboxFragment)
        }

        // Only FORGOT_PASSWORD uses the reset message. REGISTER and RESEND_VERIFICATION_EMAIL
        // share the check-inbox text, and in each case the email is filled into the format string.
        binding.checkInboxSubtitle.text = if (viewModel.flow == EmailConfirmationFlow.FORGOT_PASSWORD) {
            getString(R.string.reset_password_message, viewModel.email)
        } else {
            getString(R.string.check_inbox_description, viewModel.email)
        }

        applyFont(
            binding.checkInboxSubtitle,
            viewModel.email,
            R.font.ubuntu_bold
        )

        binding.checkInboxButton.setOnClickListener {
            // Finishes the activity, so every destination below this one in the same activity is
            // left as well.
            requireActivity().finish()
        }
    }

}
