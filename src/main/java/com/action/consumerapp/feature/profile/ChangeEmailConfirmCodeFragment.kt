/*
 * Shows the step where the user types the code sent to a new email address. The attempt from the
 * navigation arguments builds the view model and fills in the message. The button runs the
 * required-field check before a submit handler takes over. Four view-model streams drive the
 * result, error, resend-success and loading handlers. The window's soft-input mode is changed
 * while the screen is resumed and put back on each pause.
 */
package com.action.consumerapp.feature.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import app.profile.ChangeEmailConfirmCodeFragmentArgs
import app.profile.ChangeEmailAlertHider
import app.profile.ChangeEmailConfirmCodeScreenContent
import app.profile.ChangeEmailErrorHandler
import app.profile.ChangeEmailResendCodeSuccessHandler
import app.profile.ChangeEmailResendLoadingHandler
import app.profile.ChangeEmailResultHandler
import app.profile.ConfirmCodeSubmitHandler
import app.profile.ChangeEmailViewModel
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentChangeEmailConfirmCodeBinding
import app.shoppinglist3.observe
import keyboard.adjustSoftInputMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import text.makeTextBold
import text.setLinkClickListener
import statusbar.setStatusBarColorForFragment
import app.password.input.PasswordFormValidator
import app.password.input.PasswordRule
import views.onNextGlobalLayout
import viewbinding.viewBindingFor
class ChangeEmailConfirmCodeFragment : Fragment(R.layout.fragment_change_email_confirm_code) {

    internal val binding by viewBindingFor(FragmentChangeEmailConfirmCodeBinding::class.java)
    private val navArgs by navArgs<ChangeEmailConfirmCodeFragmentArgs>()
    /**
     * The lambda passes the attempt from the navigation arguments to Koin, so the arguments are
     * read the first time the view model is used.
     */
    internal val viewModel: ChangeEmailViewModel by viewModel { parametersOf(navArgs.changeEmailAttempt) }
    /**
     * Holds the window's soft-input mode as it was before adjustSoftInputMode changed it. It stays
     * null until onViewCreated, so onPause skips restoring until then.
     */
    private var savedSoftInputMode: Int? = null

    override fun onStart() {
        super.onStart()
        setStatusBarColorForFragment(R.color.skyBlue60)
        // Runs on every start, so coming back to this screen from another one logs the open event
        // again.
        viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.EmailDetail.OpenStep1())
    }

    override fun onResume() {
        super.onResume()
        // This runs again on every resume because onPause puts the saved mode back, so without it
        // the screen would keep the restored mode after returning.
        adjustSoftInputMode(this)
    }

    override fun onPause() {
        // The restore comes before super.onPause, so the window has its earlier mode while the
        // fragment finishes pausing.
        savedSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must be read before adjustSoftInputMode runs; otherwise the saved value would
        // already be the adjusted mode, and onPause would restore that instead.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        adjustSoftInputMode(this)
        binding.toolbar.setContent {
            ChangeEmailConfirmCodeScreenContent(this)
        }
        // The validator holds only the code field, so this single required-field rule decides
        // whether the submit handler runs.
        val validator = PasswordFormValidator().apply {
            inputFields.addAll(arrayOf(binding.changeEmailConfirmCodeInputField))
        }
        binding.changeEmailConfirmCodeInputField.addValidationRules(
            PasswordRule.PatternAbsentRule(R.string.validation_required_field)
        )

        binding.changeEmailConfirmCodeMessage.text = getString(
            R.string.enter_email_verification_code,
            navArgs.changeEmailAttempt.newEmail
        )
        // Highlights the new address inside the message
        binding.changeEmailConfirmCodeMessage.makeTextBold(navArgs.changeEmailAttempt.newEmail, R.font.ubuntu_medium)
        binding.changeEmailConfirmCodeButton.setOnClickListener {
            validator.submitIfValid(ConfirmCodeSubmitHandler(this))
        }
        // The resend link hands its clicks to ChangeEmailAlertHider rather than sending a request
        // from here.
        binding.changeEmailConfirmCodeResendCodeLink.setLinkClickListener(ChangeEmailAlertHider(this))
        // The view model's onViewLaidOut is handed over to run after the view's next layout pass,
        // not at once in onViewCreated.
        view.onNextGlobalLayout(viewModel::onViewLaidOut)

        // A confirmed code hands the new address back to edit profile; a code sent again, the
        // resend's loading and an error each show on this screen.
        observe(this, viewModel.newEmail, ChangeEmailResultHandler(this))
        observe(this, viewModel.message, ChangeEmailErrorHandler(this))
        observe(this, viewModel.emailChanged, ChangeEmailResendCodeSuccessHandler(this))
        observe(this, viewModel.loading, ChangeEmailResendLoadingHandler(this))
    }

    companion object
}
