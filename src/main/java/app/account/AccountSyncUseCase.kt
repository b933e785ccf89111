/*
 * Keeps an account repository as a public property and adds no members.
 */
package app.account

import app.repository.AccountRepository

class AccountSyncUseCase(val accountRepository: AccountRepository) {

}
