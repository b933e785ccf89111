/*
 * Changes the signed-in user's password, taking the email from the current session state rather
 * than from the caller.
 */
package app.account

import app.profile2.SessionState
import app.repository.AccountRepository
import com.action.consumerapp.domain.repository.exception.AccountException
import com.action.consumerapp.domain.usecase.useraccount.NoEmailException
import com.action.consumerapp.network.exception.CallFailedException

internal class ChangePasswordUseCase(
    private val accountRepository: AccountRepository,
) {
    @Throws(
        AccountException.InvalidEmailOrPasswordException::class,
        AccountException.OldPasswordException::class,
        NoEmailException::class,
        CallFailedException::class,
    )
    suspend fun changePassword(currentPassword: String, newPassword: String) {
        // The email is null when the session is not LoggedInWithProfile or when the profile or its
        // email is missing. Failures from the repository call below propagate unchanged.
        val email = (accountRepository.profileState.value as? SessionState.LoggedInWithProfile)?.profile?.email
            ?: throw NoEmailException()
        accountRepository.changePassword(email, currentPassword, newPassword)
    }
}
