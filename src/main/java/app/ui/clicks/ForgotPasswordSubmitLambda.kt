/*
 * Submits the forgot-password email and drives the view model's loading, error and navigation
 * state. The error is cleared and loading is set before the request is launched. On success,
 * loading is cleared and a navigation flag is posted. On CallFailedException, loading is cleared
 * and the error is set.
 */
package app.ui.clicks

import androidx.lifecycle.viewModelScope
import activityutils.hideKeyboard
import app.util.FlagState
import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.account.forgotpassword.ForgotPasswordDto
import kotlinx.coroutines.launch

class ForgotPasswordSubmitLambda(private val fragment: ForgotPasswordFragment) : Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            val email = binding.forgotPasswordEmailInput.text
            viewModel.error.value = false
            viewModel.loading.value = true

            // The request runs in viewModelScope, so it is cancelled only when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                try {
                    viewModel.forgotPasswordUseCase.accountRepository.accountApi
                        .forgotPassword(ForgotPasswordDto(email))
                    viewModel.loading.value = false
                    viewModel.navigationEvent.value = FlagState()
                } catch (e: CallFailedException) {
                    viewModel.loading.value = false
                    viewModel.error.value = true
                }
            }

            // This runs right after the launch, without waiting for the request.
            activity?.hideKeyboard()
        }
    }
}
