package app.account

import app.repository.AccountRepository

/**
 * Holds only a private account repository; declares no members.
 */
class AccountSettingsUseCase(private val accountRepository: AccountRepository) {

}
