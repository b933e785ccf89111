/*
 * Retries loading the profile for EditProfileFragment. It hides the full-page error, sets the view
 * model to Loading, then launches loadProfile with errors shown.
 */
package app.profile

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.action.consumerapp.feature.profile.EditProfileFragment
import kotlinx.coroutines.launch

internal class RetryLoadAction(
    private val fragment: EditProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.editProfileFullPageError.apply {
            isVisible = false
        }

        fragment.viewModel.apply {
            // Loading is set before the launch so the UI leaves the error state at once.
            uiState.value = EditProfileViewModel.UiState.Loading
            viewModelScope.launch { loadProfile(showError = true) }
        }
    }
}
