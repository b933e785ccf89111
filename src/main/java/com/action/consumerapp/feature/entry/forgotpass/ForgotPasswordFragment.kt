/*
 * Shows a password-reset form with a single email field: the view is inflated from a layout, the
 * field is pre-filled from navigation arguments, given two validation rules and registered with a
 * form validator, and the submit button and three view-model streams (loading, navigation event,
 * error) are wired to handler objects that receive this fragment. The validator lives as long as
 * the fragment while its views come and go, so its field list is filled in onViewCreated and
 * emptied in onDestroyView.
 */
package com.action.consumerapp.feature.entry.forgotpass

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.clicks.CheckInboxLaunchLambda
import app.ui.clicks.ErrorAlertLambda
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.ForgotPasswordFragmentArgs
import app.ui.clicks.ForgotPasswordViewModel
import app.ui.clicks.LoaderVisibilityLambda
import app.ui.clicks.TopBarNavigationLambda
import app.password.input.PasswordFormValidator
import app.password.input.PasswordRule
import app.patterns.EmailPatterns
import app.shoppinglist3.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.databinding.FragmentForgotPasswordBinding
import analytics2.AnalyticsEvent.Screen
import analytics2.SurveyTracker
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

    private val navigator = SurveyTracker()
    val viewModel: ForgotPasswordViewModel by viewModel()
    val binding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::class.java)
    private val args: ForgotPasswordFragmentArgs by navArgs()
    val inputValidator: PasswordFormValidator = PasswordFormValidator()

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, each new view would add another email field to the list, leaving the
        // validator holding fields of views already destroyed.
        inputValidator.inputFields.clear()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reports it again.
        navigate(Screen.PasswordReset, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setContent {
            TopBarNavigationLambda(this@ForgotPasswordFragment)()
        }
        inputValidator.inputFields.addAll(arrayOf(binding.forgotPasswordEmailInput))
        // Both rules report the same message, so the user sees one error whichever check fails.
        binding.forgotPasswordEmailInput.addValidationRules(
            PasswordRule.RegexRule(R.string.incorrect_email_error, EmailPatterns.EMAIL),
            PasswordRule.PatternAbsentRule(R.string.incorrect_email_error)
        )
        binding.forgotPasswordEmailInput.setText(args.email)
        binding.submitButton.setOnClickListener(FragmentClickListener(0, this))
        binding.forgotPasswordEmailInput.binding.inputFieldNote.visibility = View.GONE
        observe(viewModel.loadingView, LoaderVisibilityLambda(this))
        observe(viewModel.navigationEventView, CheckInboxLaunchLambda(this))
        observe(viewModel.errorView, ErrorAlertLambda(this))
    }

    // Reports the screen view to the tracker
    fun navigate(screen: Screen, fragment: Fragment?) {
        navigator.track(screen, fragment)
    }
}
