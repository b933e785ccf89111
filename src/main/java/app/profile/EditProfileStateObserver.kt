/*
 * Renders each edit-profile UiState onto the fragment's views. Every state first recolors the
 * status bar and rebuilds the Compose top bar in that color. After that, Loading shows the
 * spinner, Profile fills the form and Error shows the full-page error. Each branch sets both the
 * loading and the full-page error visibility, so no state leaves a stale one showing.
 */
package app.profile

import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.composables.TopBar
import statusbar.setStatusBarColorForFragment
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.profile.EditProfileFragment

internal class EditProfileStateObserver(
    private val fragment: EditProfileFragment
) : (EditProfileViewModel.UiState) -> Unit {
    override fun invoke(state: EditProfileViewModel.UiState) {
        fragment.setStatusBarColorForFragment(state.colorRes)
        bindTopBar(state.colorRes)
        when (state) {
            is EditProfileViewModel.UiState.Loading -> {
                fragment.binding.editProfileLoading.visibility = View.VISIBLE
                fragment.binding.editProfileFullPageError.visibility = View.GONE
            }

            is EditProfileViewModel.UiState.Profile -> {
                // Profile is the only state that writes form fields, so Loading and Error leave
                // earlier input untouched.
                fragment.binding.editProfileLoading.visibility = View.GONE
                fragment.binding.editProfileFullPageError.visibility = View.GONE
                bindProfileData(state.profile)
            }

            is EditProfileViewModel.UiState.Error -> {
                fragment.binding.editProfileLoading.visibility = View.GONE
                fragment.binding.editProfileFullPageError.visibility = View.VISIBLE
            }
        }
    }

    private fun bindTopBar(@ColorRes colorRes: Int) {
        // setContent replaces the Compose content on every state change, so the bar's background
        // always follows the current state's color.
        fragment.binding.editProfileCompose.setContent {
            TopBar(
                title = stringResource(R.string.personal_information_screen_title),
                backgroundColor = colorResource(colorRes),
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = { fragment.findNavController().navigateUp() }
            )
        }
    }

    private fun bindProfileData(profile: LightUserProfile) {
        with(fragment.binding) {
            // The header shows only the first name. The email is set as display text, while names
            // and birth date go into editable inputs through setText.
            editProfileFirstNameHeader.text = profile.firstName
            editProfileEmailInput.text = profile.email
            editProfileFirstNameInput.setText(profile.firstName)
            editProfileLastNameInput.setText(profile.lastName)
            editProfileBirthDateInput.setText(profile.birthDate)
            editProfileBirthDateInput.showDatePicker(null)
        }
    }
}
