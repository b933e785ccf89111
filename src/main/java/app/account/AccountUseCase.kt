/*
 * Exposes an account repository to callers through a single public property.
 */
package app.account

import app.repository.AccountRepository

class AccountUseCase(
    val accountRepository: AccountRepository,
)
