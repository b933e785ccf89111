/*
 * Deletes the account through the repository's account API, then logs out; if deletion throws,
 * logout never runs.
 */
package app.account

import app.repository.AccountRepository

class RequestAccountDeletionUseCase(val logoutUseCase: LogoutUseCase2,
        private val accountRepository: AccountRepository) {

    suspend fun deleteAccount() {
        accountRepository.accountApi.deleteAccount()
        logoutUseCase.logOut()
    }
}
