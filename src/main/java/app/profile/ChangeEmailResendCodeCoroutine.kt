/*
 * Resends the verification code by asking the change-email use case again for the same current and
 * new addresses. The attempt it returns replaces the view model's attempt, so a later code
 * confirmation uses it.
 */
package app.profile

import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.domain.usecase.useraccount.ChangeEmailException

internal suspend fun changeEmailResendCodeCoroutine(viewModel: ChangeEmailConfirmCodeViewModel) {
    try {
        viewModel.mutableLoading.value = true
        val currentEmail = viewModel.changeEmailAttempt.currentEmail
        val newEmail = viewModel.changeEmailAttempt.newEmail
        // The attempt is replaced only on success; if the use case throws, the earlier attempt
        // stays.
        viewModel.changeEmailAttempt =
            viewModel.changeEmailUseCase(currentEmail = currentEmail, newEmail = newEmail)
        viewModel.mutableEmailChanged.value = FlagState()
    } catch (e: ChangeEmailException) {
        // The when is used as a value with no else, so each ChangeEmailException case needs its
        // own message here.
        viewModel.mutableMessage.value = when (e) {
            ChangeEmailException.SameEmailException -> SingleEventWithValue(R.string.email_address_already_yours_error)
            is ChangeEmailException.FailedToSendVerificationCodeException -> SingleEventWithValue(R.string.error_general_error)
            ChangeEmailException.TooManyTriesException -> SingleEventWithValue(R.string.change_email_resend_code_timespan_error)
        }
    } finally {
        // Loading is cleared on success, on a mapped error, and on any other exception.
        viewModel.mutableLoading.value = false
    }
}
