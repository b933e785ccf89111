/*
 * Only holds the account repository and declares no behaviour of its own.
 */
package app.account

import app.repository.AccountRepository

internal class DeleteAccountUseCase(
    val accountRepository: AccountRepository,
)
