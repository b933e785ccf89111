/*
 * Starts an email change. It rejects an unchanged address, asks the repository for a verification
 * code for the new address, and wraps the returned token in a ChangeEmailAttempt for the confirm
 * step.
 */
package app.account

import androidx.compose.ui.platform.w_2
import app.repository.AccountRepository
import com.action.consumerapp.domain.model.ChangeEmailAttempt
import com.action.consumerapp.domain.usecase.useraccount.ChangeEmailException
import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException

internal class ChangeEmailUseCase(
    private val accountRepository: AccountRepository,
) {

    @Throws(
        ChangeEmailException.FailedToSendVerificationCodeException::class,
        ChangeEmailException.SameEmailException::class,
        ChangeEmailException.TooManyTriesException::class,
    )
    suspend operator fun invoke(currentEmail: String, newEmail: String): ChangeEmailAttempt {
        // The comparison is exact and case-sensitive, and it runs before any network call. It sits
        // outside the try, so this exception is never remapped.
        if (currentEmail == newEmail) throw ChangeEmailException.SameEmailException

        try {
            val token = accountRepository.requestVerificationCode(newEmail)

            return ChangeEmailAttempt(
                currentEmail = currentEmail,
                newEmail = newEmail,
                token = token,
            )
        } catch (e: CallFailedException) {
            val error = (e as? ApiCallFailedException)?.errorBody?.let { w_2.m(it) }
            // For example, an error matching "P-FREQUENCY-LIMIT-REACHED" becomes
            // TooManyTriesException. Null or any other value becomes
            // FailedToSendVerificationCodeException.
            throw when (error) {
                "P-FREQUENCY-LIMIT-REACHED" -> ChangeEmailException.TooManyTriesException
                else -> ChangeEmailException.FailedToSendVerificationCodeException
            }
        }
    }
}
