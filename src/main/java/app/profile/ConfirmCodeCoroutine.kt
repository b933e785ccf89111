/*
 * Submits the entered code for the view model's current change-email attempt. On success the new
 * address is emitted once through newEmail; a known failure instead becomes a one-shot message
 * resource.
 */
package app.profile

import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.domain.usecase.useraccount.ChangeEmailConfirmCodeException

internal suspend fun confirmCodeCoroutine(viewModel: ChangeEmailConfirmCodeViewModel, code: String) {
    try {
        viewModel.changeEmailConfirmCodeUseCase(
            changeEmailAttempt = viewModel.changeEmailAttempt,
            confirmationCode = code
        )
        viewModel.mutableNewEmail.value =
            SingleEventWithValue(viewModel.changeEmailAttempt.newEmail)
    } catch (e: ChangeEmailConfirmCodeException) {
        // Only ChangeEmailConfirmCodeException is mapped here; any other exception reaches the
        // caller, and loading is never touched.
        viewModel.mutableMessage.value = when (e) {
            ChangeEmailConfirmCodeException.InvalidCodeException -> SingleEventWithValue(R.string.change_email_verification_code_error)
            ChangeEmailConfirmCodeException.FailedToConfirmCodeException -> SingleEventWithValue(R.string.error_general_error)
        }
    }
}
