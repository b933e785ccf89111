/*
 * Exposes an account repository as its only property, with no body.
 */
package app.account

import app.repository.AccountRepository

class AccountUseCaseHolder(val accountRepository: AccountRepository)
