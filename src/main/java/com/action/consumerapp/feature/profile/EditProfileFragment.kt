/*
 * Lets the user edit first name, last name and birth date, and each must be non-empty before the
 * edit button runs the submit action. Other buttons open the password change, the e-mail change
 * and account deletion. Results from the password and e-mail screens come back as fragment results
 * registered in onCreate. The view model's state, failure, success and message streams go to
 * handlers that receive the fragment. A full-page error with a retry action is set up with the
 * view, and the soft input mode is saved on resume and restored when the view is destroyed.
 */
package com.action.consumerapp.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import analytics2.AnalyticsEvent
import app.error.FullPageErrorUiModel
import app.keyboard.hideSoftKeyboard
import app.shoppinglist3.observe
import statusbar.setStatusBarColorForFragment
import app.password.input.PasswordFormValidator
import app.password.input.PasswordRule
import app.profile.ChangeEmailNavigator
import app.profile.EditProfileAlertObserver
import app.profile.ChangeEmailViewModelVisibilityRef
import app.profile.EditProfileResultNavigator
import app.profile.EditProfileScreenContent
import app.profile.EditProfileStateObserver
import app.profile.EditProfileSubmitAction
import androidx.navigation.fragment.findNavController
import app.profile.EditProfileViewModel
import app.profile.RetryLoadAction
import snackbar.showSnackbar
import views.onNextGlobalLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentEditProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : Fragment(R.layout.fragment_edit_profile) {

    internal val binding by viewBinding<FragmentEditProfileBinding>()
    /**
     * Soft input mode from the last onResume, and null before the first one.
     */
    private var softInputMode: Int? = null

    val viewModel by viewModel<EditProfileViewModel>()
    private val validator = PasswordFormValidator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only shows a success snackbar, and the profile is not reloaded.
        setFragmentResultListener("CHANGE_PASSWORD_REQUEST") { _, _ ->
            binding.coordinator.showSnackbar(1, R.string.change_password_success)
        }
        // Shows the new e-mail address in the loaded profile without reloading it
        setFragmentResultListener("CHANGE_EMAIL_REQUEST") { _, bundle ->
            val newEmail = bundle.getString("CHANGE_EMAIL_NEW_MAIL")!!
            // Expects the state to be a loaded Profile. Both the UI state and the cached profile
            // get the new address, so later reads of either agree.
            val profileView = viewModel.uiState.value as EditProfileViewModel.UiState.Profile
            viewModel.uiState.value =
                EditProfileViewModel.UiState.Profile(profileView.profile.copy(email = newEmail))
            // With ?., a null cached profile stays null while the UI state above still changes.
            viewModel.profile = viewModel.profile?.copy(email = newEmail)
            binding.coordinator.showSnackbar(1, R.string.change_email_success)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        validator.inputFields.clear()
        // No update-success value means the screen is left without a saved change, and that is
        // tracked as a cancel.
        if (viewModel.updateSucceeded.value == null) {
            viewModel.tracker.track(
                AnalyticsEvent.Event.AccountDetail.PersonalInformationDetail.Cancel()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputMode?.let { softInputMode ->
            requireActivity().window.setSoftInputMode(softInputMode)
        }
    }

    override fun onResume() {
        super.onResume()
        softInputMode = requireActivity().window.attributes.softInputMode
        hideSoftKeyboard()
        viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.PersonalInformationDetail.Open())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set once per view creation here, not on each resume.
        setStatusBarColorForFragment(R.color.white)

        view.onNextGlobalLayout(ChangeEmailViewModelVisibilityRef(viewModel))

        binding.toolbar.setContent { EditProfileScreenContent(R.color.white, this@EditProfileFragment) }

        // Set up on view creation with the load-error text and a retry action that receives the
        // fragment.
        binding.editProfileFullPageError.showErrorPage(
            FullPageErrorUiModel(R.string.load_profile_error_text),
            true,
            null, RetryLoadAction(this)
        )

        // The button and the icon both start the same e-mail change in the view model.
        binding.changeEmailButton.setOnClickListener { viewModel.performChangeEmail() }
        binding.changePasswordButton.setOnClickListener { findNavController().navigate(R.id.changePasswordAction) }
        binding.changeEmailIcon.setOnClickListener { viewModel.performChangeEmail() }
        binding.deleteAccountButton.setOnClickListener { findNavController().navigate(R.id.deleteAccountAction) }
        // The submit action is reached only through the validator, which checks the three fields
        // registered below.
        binding.editProfileButton.setOnClickListener { validator.submitIfValid(EditProfileSubmitAction(this)) }

        // Cleared before adding, so a recreated view leaves exactly the current three fields in
        // the list.
        validator.inputFields.clear()
        validator.inputFields.addAll(
            arrayOf(
                binding.editProfileFirstNameInput,
                binding.editProfileLastNameInput,
                binding.editProfileBirthDateInput
            )
        )

        // One required-field rule shared by all three inputs; no password rules apply on this
        // screen.
        val absentRule = PasswordRule.PatternAbsentRule(R.string.validation_required_field)
        binding.editProfileFirstNameInput.addValidationRules(absentRule)
        binding.editProfileLastNameInput.addValidationRules(absentRule)
        binding.editProfileBirthDateInput.addValidationRules(absentRule)

        observe(viewModel.uiStateLazy, EditProfileStateObserver(this))
        observe(viewModel.updateFailedObservable, EditProfileAlertObserver(this))
        // A successful update goes back; the change-email request opens the e-mail change.
        observe(viewModel.updateSucceededObservable, EditProfileResultNavigator(this))
        observe(viewModel.messageObservable, ChangeEmailNavigator(this))
    }

    companion object
}
