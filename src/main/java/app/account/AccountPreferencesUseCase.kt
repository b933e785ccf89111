package app.account

import app.repository.AccountRepository

/**
 * Holds only a private account repository; declares no members.
 */
class AccountPreferencesUseCase(private val accountRepository: AccountRepository) {

}
