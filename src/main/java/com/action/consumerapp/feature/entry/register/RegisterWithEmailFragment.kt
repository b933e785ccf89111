/*
 * Builds the email registration screen by wiring listeners, validation rules and view model flows
 * onto the view binding, then leaves the work to helper objects that each receive this fragment.
 * Those helpers can reach the views through getBinding4, the view model through viewModel and the
 * form fields through fieldGroup. fieldGroup is filled with the five inputs in onViewCreated and
 * emptied in onDestroyView, so each view hierarchy registers only its own fields. Screen tracking
 * goes through navigate to a SurveyTracker owned by this fragment.
 */
package com.action.consumerapp.feature.entry.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentRegisterWithEmailBinding
import email.EmailValidator
import flow.collectWithLifecycle
import inputfield.InfoButtonClickListener
import app.password.input.PasswordFormValidator
import app.password.input.PasswordRules
import app.password.input.PasswordStrengthUpdater
import app.password.input.PasswordRule as StringRules
import app.link.ActionLinkBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.feature.register.AgeCheckboxVisibilityUpdater
import app.feature.register.AgeCheckedListener
import app.feature.register.BirthDateChangedAction
import app.feature.register.DispatchClickListener
import app.feature.register.HideBirthDateTooltipAction
import app.feature.register.HideEmailAlertLambda
import app.feature.register.LoadingVisibilityUpdater
import register.PrivacyUrlSelector
import app.feature.register.RegisterCheckClickListener
import app.feature.register.RegisterFocusListener
import app.feature.register.RegisterScreenContentLambda
import app.feature.register.RegisterScrollListener
import register.RegisterSuccessObserver
import app.feature.register.RegisterWithEmailFragmentArgs
import app.feature.register.RegisterWithEmailViewModel
import app.feature.register.ShowBirthDateTooltipAction
import app.feature.register.ShowEmailErrorLambda
import app.feature.register.ShowRegisterErrorLambda
import app.feature.register.TermsCheckedListener
import register.TermsUrlSelector
import textview.setClickableLink
import viewbinding.AppUtils

class RegisterWithEmailFragment : Fragment(R.layout.fragment_register_with_email) {
    /**
     * Created with the fragment rather than injected, and used only by navigate.
     */
    private val navigator: SurveyTracker = SurveyTracker()

    val viewModel: RegisterWithEmailViewModel by viewModel()

    val binding by AppUtils.viewBindingFor(this, FragmentRegisterWithEmailBinding::class.java)
    val registerArgs: RegisterWithEmailFragmentArgs by navArgs()

    /** The binding under the name the Java listeners of this screen call. */
    fun getBinding4() = binding

    /**
     * Builds the terms and privacy URLs that become the clickable links in the checkbox text.
     */
    private val stringProvider: ActionLinkBuilder by inject()

    /**
     * Outlives the view: its field list is refilled in each onViewCreated and cleared in
     * onDestroyView.
     */
    val fieldGroup: PasswordFormValidator = PasswordFormValidator()

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, coming back from the back stack would add the new inputs next to the
        // destroyed view's inputs, leaving ten fields, five of them stale.
        fieldGroup.inputFields.clear()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen on every start, with no fragment passed, so returning to this screen
        // reports it again.
        navigate(AnalyticsEvent.Screen.RegisterWithEmail, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            toolbar.setContent {
                RegisterScreenContentLambda(this@RegisterWithEmailFragment)()
            }
            ageCheckBox.setOnCheckedChangeListener(AgeCheckedListener(this@RegisterWithEmailFragment))
            termsCheckBoxText.run {
                // The text is set first, with both link texts substituted into the checkbox
                // sentence. Each setClickableLink call then gets the resource id of one link text,
                // together with its URL and font.
                text = getString(
                    R.string.register_checkbox_text,
                    getString(R.string.register_checkbox_text_terms_link),
                    getString(R.string.register_checkbox_text_privacy_link)
                )
                setClickableLink(
                    this,
                    stringProvider.buildActionUrl(TermsUrlSelector),
                    R.string.register_checkbox_text_terms_link,
                    R.font.ubuntu_regular
                )
                setClickableLink(
                    this,
                    stringProvider.buildActionUrl(PrivacyUrlSelector),
                    R.string.register_checkbox_text_privacy_link,
                    R.font.ubuntu_regular
                )
            }
            termsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this@RegisterWithEmailFragment))
            registerWithEmailBirthDateInput.showDatePicker(BirthDateChangedAction(this@RegisterWithEmailFragment))

            // Shows the info button of the birth date field, which toggles its tooltip
            val showTooltip = ShowBirthDateTooltipAction(this@RegisterWithEmailFragment)
            val hideTooltip = HideBirthDateTooltipAction(this@RegisterWithEmailFragment)
            registerWithEmailBirthDateInput.binding.inputFieldInfoButton.visibility = View.VISIBLE
            registerWithEmailBirthDateInput.binding.inputFieldInfoButton.tag = "info"
            // The listener gets the input together with both the show and hide actions built
            // above.
            registerWithEmailBirthDateInput.binding.inputFieldInfoButton.setOnClickListener(
                InfoButtonClickListener(registerWithEmailBirthDateInput, showTooltip, hideTooltip)
            )

            layout.setOnClickListener(
                DispatchClickListener(0, this@RegisterWithEmailFragment)
            )
            scrollView.setOnScrollChangeListener(
                RegisterScrollListener(this@RegisterWithEmailFragment)
            )
            // Text changes update the password strength, while focus changes go to a separate
            // listener that holds the fragment.
            registerWithEmailPasswordInput.addTextChangeListener(PasswordStrengthUpdater(registerWithEmailPasswordInput))
            registerWithEmailPasswordInput.setOnFocusChangeListener(RegisterFocusListener(this@RegisterWithEmailFragment))
            submitButton.setOnClickListener(RegisterCheckClickListener(0, this@RegisterWithEmailFragment))

            // Only these five inputs are in fieldGroup; the two checkboxes report through their
            // own listeners instead.
            fieldGroup.inputFields.apply {
                add(registerWithEmailFirstNameInput)
                add(registerWithEmailLastNameInput)
                add(registerWithEmailBirthDateInput)
                add(registerWithEmailEmailInput)
                add(registerWithEmailPasswordInput)
            }

            // A single required-field rule is shared by all five inputs. emptyRules only wraps
            // that rule in an array so it can be spread in front of the email and password rules.
            val requiredRule = StringRules.PatternAbsentRule(R.string.validation_required_field)
            val emailRules = arrayOf(
                StringRules.RegexRule(R.string.incorrect_email_error, EmailValidator)
            )
            val emptyRules = arrayOf(requiredRule)
            val birthDateRule = StringRules.BirthDateRule()

            registerWithEmailFirstNameInput.addValidationRules(requiredRule)
            registerWithEmailLastNameInput.addValidationRules(requiredRule)
            registerWithEmailBirthDateInput.addValidationRules(requiredRule, birthDateRule)
            // Email gets the required rule first, then the EmailValidator regex rule. Password
            // gets the required rule first, then every rule in PasswordRules.RULES, in the order
            // added here.
            registerWithEmailEmailInput.addValidationRules(*emptyRules, *emailRules)
            registerWithEmailPasswordInput.addValidationRules(*emptyRules, *PasswordRules.RULES)

            // Each flow is collected with this fragment as the lifecycle owner, and each handler
            // receives the fragment so it can act on the binding and the view model.
            collectWithLifecycle(
                this@RegisterWithEmailFragment,
                viewModel.loading,
                LoadingVisibilityUpdater(this@RegisterWithEmailFragment)
            )
            collectWithLifecycle(
                this@RegisterWithEmailFragment,
                viewModel.registerSuccess,
                RegisterSuccessObserver(this@RegisterWithEmailFragment)
            )
            collectWithLifecycle(
                this@RegisterWithEmailFragment,
                viewModel.isUnderAge,
                AgeCheckboxVisibilityUpdater(this@RegisterWithEmailFragment)
            )
            collectWithLifecycle(
                this@RegisterWithEmailFragment,
                viewModel.emailTaken,
                ShowRegisterErrorLambda(this@RegisterWithEmailFragment)
            )
            collectWithLifecycle(
                this@RegisterWithEmailFragment,
                viewModel.errorMessage,
                ShowEmailErrorLambda(this@RegisterWithEmailFragment)
            )
            collectWithLifecycle(
                this@RegisterWithEmailFragment,
                viewModel.verificationRequested,
                HideEmailAlertLambda(this@RegisterWithEmailFragment)
            )
        }
    }

    /**
     * Despite its name, this only forwards the screen and the fragment to the SurveyTracker's
     * showSurvey.
     */
    fun navigate(
        screenName: AnalyticsEvent.Screen,
        fragment: Fragment?
    ) {
        navigator.showSurvey(screenName, fragment)
    }
}
