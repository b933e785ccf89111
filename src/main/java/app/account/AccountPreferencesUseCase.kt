package app.account

import app.repository.AccountRepository

/**
 * Holds only an account repository; declares no members.
 */
class AccountPreferencesUseCase(val accountRepository: AccountRepository) {

}
