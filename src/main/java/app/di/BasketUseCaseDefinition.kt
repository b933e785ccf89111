package app.di

import app.account.LogoutUseCase
import app.repository.AccountRepository
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds LogoutUseCase from AccountRepository alone. LogoutUseCase2 is a separate type with much
 * wider wiring.
 */
class BasketUseCaseDefinition : n_2(2), Function2<h_2, a_2, LogoutUseCase> {
    override fun invoke(scope: h_2, parameters: a_2): LogoutUseCase {
        val accountRepository = scope.a(null, AccountRepository::class, null) as AccountRepository
        return LogoutUseCase(accountRepository)
    }
}
