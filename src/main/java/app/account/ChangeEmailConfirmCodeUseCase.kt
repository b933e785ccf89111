/*
 * Confirms the code a user received during an email change by sending it to the account API along
 * with the token and both addresses from an earlier attempt. Failed calls are turned into one of
 * two domain exceptions.
 */
package app.account

import androidx.compose.ui.platform.w_2
import app.repository.AccountRepository
import com.action.consumerapp.domain.model.ChangeEmailAttempt
import com.action.consumerapp.domain.usecase.useraccount.ChangeEmailConfirmCodeException
import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.account.changeemail.ConfirmVerificationCodeDto

internal class ChangeEmailConfirmCodeUseCase(
    private val accountRepository: AccountRepository,
) {
    @Throws(
        ChangeEmailConfirmCodeException.FailedToConfirmCodeException::class,
        ChangeEmailConfirmCodeException.InvalidCodeException::class,
    )
    suspend operator fun invoke(
        changeEmailAttempt: ChangeEmailAttempt,
        confirmationCode: String,
    ) {
        try {
            // The token comes from the attempt that ChangeEmailUseCase returns, so that step must
            // run first.
            val confirmCodeDto = ConfirmVerificationCodeDto(
                vToken = changeEmailAttempt.token,
                code = confirmationCode,
                currentEmail = changeEmailAttempt.currentEmail,
                newEmail = changeEmailAttempt.newEmail,
            )

            accountRepository.accountApi.confirmVerificationCode(confirmCodeDto)
        } catch (e: CallFailedException) {
            // Only API failures carry an error body. Any other CallFailedException gives null
            // here, so it ends in the generic failure.
            val error = (e as? ApiCallFailedException)?.errorBody?.let { w_2.m(it) }
            // For example, an error matching "P-TOKEN-REVOKED-OR-INVALID-CODE" becomes
            // InvalidCodeException. Null or any other value becomes FailedToConfirmCodeException.
            throw when (error) {
                "P-TOKEN-REVOKED-OR-INVALID-CODE" -> ChangeEmailConfirmCodeException.InvalidCodeException
                else -> ChangeEmailConfirmCodeException.FailedToConfirmCodeException
            }
        }
    }
}
