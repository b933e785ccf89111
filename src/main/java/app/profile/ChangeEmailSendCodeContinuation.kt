/*
 * Sends a verification code to a new address through the use case, then posts either the attempt
 * or an error string resource to the view model's LiveData.
 */
package app.profile

import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.domain.usecase.useraccount.ChangeEmailException

internal suspend fun ChangeEmailViewModel2.sendChangeEmailCode(newEmail: String) {
    try {
        val attempt = changeEmailUseCase(currentEmail, newEmail)
        // Keeping the attempt lets a later TooManyTriesException for the same address reuse it.
        lastAttempt = attempt
        codeSent = true
        _attemptResult.value = SingleEventWithValue(attempt)
    } catch (e: ChangeEmailException) {
        val stringRes = when (e) {
            ChangeEmailException.SameEmailException -> R.string.email_address_already_yours_error

            is ChangeEmailException.FailedToSendVerificationCodeException -> {
                R.string.error_general_error
            }

            ChangeEmailException.TooManyTriesException -> {
                // With no earlier attempt, lastAttempt?.newEmail is null and never equals
                // newEmail. The general error is then chosen, so the !! below is never reached.
                if (newEmail != lastAttempt?.newEmail) {
                    R.string.error_general_error
                } else {
                    // A code was already sent to this address: go on with the last attempt
                    // instead of showing an error message.
                    _attemptResult.value = SingleEventWithValue(lastAttempt!!)
                    null
                }
            }
        }
        if (stringRes != null) {
            _errorResult.value = SingleEventWithValue(stringRes)
        }
    }
}
