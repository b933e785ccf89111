/*
 * Collects a new email address, checks that it is filled in and matches the email pattern, then
 * passes it to a submit action. The view model is built from the current address in the navigation
 * arguments, and its attempt and error results go to two observers. A codeSent flag on the view
 * model is cleared on each start. It decides whether pausing counts as a cancel for analytics.
 */
package com.action.consumerapp.feature.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import app.profile.ChangeEmailFragmentArgs
import app.profile.ChangeEmailAttemptObserver
import app.profile.ChangeEmailErrorObserver
import app.profile.ChangeEmailScreenContent
import app.profile.SubmitNewEmailAction
import app.profile.ChangeEmailViewModel2
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentChangeEmailBinding
import app.shoppinglist3.observe
import keyboard.adjustSoftInputMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import patterns.ValidationPatterns
import statusbar.setStatusBarColorForFragment
import app.password.input.PasswordFormValidator
import app.password.input.PasswordRule
import views.onNextGlobalLayout
import viewbinding.viewBindingFor
class ChangeEmailFragment : Fragment(R.layout.fragment_change_email) {

    internal val binding by viewBindingFor(FragmentChangeEmailBinding::class.java)
    private val navArgs by navArgs<ChangeEmailFragmentArgs>()
    internal val viewModel: ChangeEmailViewModel2 by viewModel {
        parametersOf(navArgs.currentEmail)
    }
    /**
     * Holds the window's soft-input mode from before adjustSoftInputMode. This screen puts it back
     * only when its view is destroyed.
     */
    private var savedSoftInputMode: Int? = null


    override fun onStart() {
        super.onStart()
        setStatusBarColorForFragment(R.color.skyBlue60)
        // Clearing the flag on each start means a later pause logs Cancel unless codeSent becomes
        // true in between.
        viewModel.codeSent = false
        viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.EmailDetail.Open())
    }

    override fun onDestroyView() {
        // The restore happens here and not in onPause, so the adjusted mode stays across pause and
        // resume. onResume does not re-apply it.
        savedSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
        super.onDestroyView()
    }

    override fun onPause() {
        if (!viewModel.codeSent) viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.EmailDetail.Cancel())
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        adjustSoftInputMode(this)
        binding.toolbar.setContent {
            ChangeEmailScreenContent(this)
        }
        val validator = PasswordFormValidator().apply {
            inputFields.addAll(arrayOf(binding.changeEmailInputField))
        }
        // The rules run on the one field in this order: an empty entry gets the required-field
        // message, and an entry that does not fit EMAIL_PATTERN gets the incorrect-email message.
        binding.changeEmailInputField.addValidationRules(
            PasswordRule.PatternAbsentRule(R.string.validation_required_field),
            PasswordRule.RegexRule(R.string.incorrect_email_error, ValidationPatterns.EMAIL_PATTERN)
        )
        binding.changeEmailButton.setOnClickListener {
            validator.submitIfValid(SubmitNewEmailAction(this))
        }
        view.onNextGlobalLayout(viewModel::onViewLaidOut)
        // Attempt results and errors go to separate observers that hold this fragment.
        observe(this, viewModel.attemptResult, ChangeEmailAttemptObserver(this))
        observe(this, viewModel.errorResult, ChangeEmailErrorObserver(this))
    }
}
