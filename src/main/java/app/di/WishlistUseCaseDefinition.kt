package app.di

import app.account.ChangeEmailConfirmCodeUseCase
import app.repository.AccountRepository
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds ChangeEmailConfirmCodeUseCase. Like ChangeEmailUseCase, it depends only on
 * AccountRepository.
 */
internal class WishlistUseCaseDefinition : n_2(2), Function2<h_2, a_2, ChangeEmailConfirmCodeUseCase> {
    override fun invoke(scope: h_2, parameters: a_2): ChangeEmailConfirmCodeUseCase {
        val accountRepository = scope.a(null, AccountRepository::class, null) as AccountRepository
        return ChangeEmailConfirmCodeUseCase(accountRepository)
    }
}
