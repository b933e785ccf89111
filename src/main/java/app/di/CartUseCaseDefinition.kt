package app.di

import app.account.ChangeEmailUseCase
import app.repository.AccountRepository
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds ChangeEmailUseCase, not a cart use case. Its only dependency is AccountRepository.
 */
internal class CartUseCaseDefinition : n_2(2), Function2<h_2, a_2, ChangeEmailUseCase> {
    override fun invoke(scope: h_2, parameters: a_2): ChangeEmailUseCase {
        val accountRepository = scope.a(null, AccountRepository::class, null) as AccountRepository
        return ChangeEmailUseCase(accountRepository)
    }
}
