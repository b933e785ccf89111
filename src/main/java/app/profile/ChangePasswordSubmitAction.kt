/*
 * Handles the change-password submit. Once the fragment's own input check passes, it rejects a new
 * password that equals the old one. Otherwise it sets loading, records a save analytics event and
 * calls the change-password use case in the view model's scope. Results go back only through view
 * model state: success publishes a navigation flag, and each known failure publishes an error
 * string id.
 */
package app.profile

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.domain.repository.exception.AccountException
import com.action.consumerapp.domain.usecase.useraccount.NoEmailException
import com.action.consumerapp.feature.profile.ChangePasswordFragment
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.launch

class ChangePasswordSubmitAction(private val fragment: ChangePasswordFragment) : () -> Unit {
    override fun invoke() {
        // When isInputValid returns false, nothing is published and no request is sent.
        if (fragment.isInputValid()) {
            val oldPassword = fragment.binding.oldPassword.text
            val newPassword = fragment.binding.newPassword.text
            val viewModel = fragment.viewModel
            // Matching texts are reported at once, with no use-case call and no loading state.
            if (oldPassword == newPassword) {
                viewModel.errorEvent.value = SingleEventWithValue(R.string.new_and_current_passwords_match)
            } else {
                viewModel.isLoading.value = true
                viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.PasswordDetail.Save())
                viewModel.viewModelScope.launch {
                    try {
                        viewModel.changePasswordUseCase.changePassword(oldPassword, newPassword)
                        viewModel.mutableNavigation.value = FlagState()
                    } catch (e: NoEmailException) {
                        viewModel.errorEvent.value = SingleEventWithValue(R.string.error_general_error)
                    } catch (e: AccountException.OldPasswordException) {
                        viewModel.errorEvent.value = SingleEventWithValue(R.string.old_password_used)
                    } catch (e: AccountException.InvalidEmailOrPasswordException) {
                        viewModel.errorEvent.value = SingleEventWithValue(R.string.current_password_incorrect)
                    } catch (e: CallFailedException) {
                        viewModel.errorEvent.value = SingleEventWithValue(R.string.error_general_error)
                    } finally {
                        // This runs after success and after every failure, caught or not, so
                        // loading is reset whichever way the call ends.
                        viewModel.isLoading.value = false
                    }
                }
            }
        }
    }
}
