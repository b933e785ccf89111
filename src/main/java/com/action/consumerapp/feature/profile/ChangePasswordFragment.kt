/*
 * Lets the user change the account password through three input fields. Each field must be
 * non-empty, and the new password must also pass every rule in PasswordRules.RULES while a
 * strength updater follows its typing. The change button first validates the two new-password
 * fields and their match, then runs the submit action. The view model's navigation, loading,
 * result and error streams each go to a separate handler that receives the fragment. The window's
 * soft input mode is saved in onResume and put back in onDestroyView.
 */
package com.action.consumerapp.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import analytics2.AnalyticsEvent
import app.keyboard.hideSoftKeyboard
import app.shoppinglist3.observe
import statusbar.setStatusBarColorForFragment
import app.password.input.PasswordFormValidator
import app.password.input.PasswordRule
import app.password.input.PasswordRules
import app.password.input.PasswordStrengthUpdater
import app.profile.BottomNavigationVisibilityHandler
import app.profile.ChangePasswordErrorHandler
import app.profile.ChangePasswordLoadingObserver
import app.profile.ChangePasswordObserverSetup
import app.profile.ChangePasswordResultHandler
import app.profile.ChangePasswordScreenContent
import app.profile.ChangePasswordSubmitAction
import app.profile.ChangePasswordViewModel
import views.onNextGlobalLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : Fragment(R.layout.fragment_change_password) {

    internal val binding by viewBinding<FragmentChangePasswordBinding>()
    /**
     * Soft input mode saved at the last onResume. It stays null until the first resume, and then
     * onDestroyView restores nothing.
     */
    private var softInputMode: Int? = null

    internal val viewModel by viewModel<ChangePasswordViewModel>()
    private val validator = PasswordFormValidator()

    /**
     * Read anew on every access from the current texts of the two fields, which are compared with
     * equals.
     */
    private val doesPasswordMatch: Boolean
        get() = binding.newPassword.text == binding.confirmNewPassword.text

    override fun onDestroy() {
        super.onDestroy()
        // A null navigation value means the screen closes without the view model having navigated,
        // and that is tracked as a cancel.
        if (viewModel.mutableNavigation.value == null) {
            viewModel.tracker.track(
                AnalyticsEvent.Event.AccountDetail.PasswordDetail.Cancel()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references held by the validator along with the view. onViewCreated adds
        // them again, so a recreated view does not add them twice.
        validator.inputFields.clear()
        softInputMode?.let { requireActivity().window.setSoftInputMode(it) }
    }

    override fun onResume() {
        super.onResume()
        // Saved on each resume, so onDestroyView restores the value from the most recent resume.
        softInputMode = requireActivity().window.attributes.softInputMode
        hideSoftKeyboard()
        setStatusBarColorForFragment(R.color.skyBlue60)
        viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.PasswordDetail.Open())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setContent { ChangePasswordScreenContent(R.color.skyBlue60, this@ChangePasswordFragment) }
        // Runs once, on the first layout pass after the view is created.
        view.onNextGlobalLayout(BottomNavigationVisibilityHandler(viewModel))

        binding.newPassword.addTextChangeListener(PasswordStrengthUpdater(binding.newPassword))
        validator.inputFields.addAll(
            arrayOf(
                binding.currentPassword,
                binding.newPassword,
                binding.confirmNewPassword
            )
        )

        // One required-field rule shared by all three fields. The new password gets it first,
        // followed by every rule in PasswordRules.RULES spread into the same array.
        val absentRule = PasswordRule.PatternAbsentRule(R.string.validation_required_field)
        val rules = arrayOf(absentRule, *PasswordRules.RULES)

        binding.currentPassword.addValidationRules(absentRule)
        binding.newPassword.addValidationRules(*rules)
        binding.confirmNewPassword.addValidationRules(absentRule)

        binding.changeButton.setOnClickListener {
            // Errors are shown before the match decides, so a click with mismatched passwords
            // shows the message and submits nothing.
            checkPasswordsMatch()
            if (doesPasswordMatch) {
                ChangePasswordSubmitAction(this)()
            }
        }

        observe(viewModel.navigation, ChangePasswordResultHandler(this))
        observe(viewModel.loading, ChangePasswordLoadingObserver(this))
        observe(viewModel.result, ChangePasswordErrorHandler(this))
        observe(viewModel.error, ChangePasswordObserverSetup(this))
    }

    /** Every field passes its rules and the two new passwords match. */
    internal fun isInputValid(): Boolean {
        var isValid = false
        // isValid is set only inside the block, so it stays false unless the validator runs it,
        // and then the match decides.
        validator.submitIfValid { isValid = doesPasswordMatch }
        return isValid
    }

    /** Typing again hides the alert of a failed change. */
    internal fun onPasswordInputChanged() {
        binding.changePasswordAlert.visibility = View.GONE
    }

    /**
     * Runs each field's own rules first. The mismatch error is added only when both fields are
     * non-empty, so an empty field is not given the mismatch message. For example, "abc" and "abd"
     * show passwords_dont_match, while "abc" twice clears the confirm field's error.
     */
    private fun checkPasswordsMatch() {
        binding.newPassword.validate()
        binding.confirmNewPassword.validate()
        if (binding.newPassword.text.isNotEmpty() && binding.confirmNewPassword.text.isNotEmpty()) {
            if (doesPasswordMatch) {
                binding.confirmNewPassword.clearErrorState()
            } else {
                binding.confirmNewPassword.showError(getString(R.string.passwords_dont_match))
            }
        }
    }

    companion object
}
