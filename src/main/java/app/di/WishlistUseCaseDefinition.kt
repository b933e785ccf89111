/*
 * Builds a ChangeEmailConfirmCodeUseCase around the AccountRepository resolved from the Koin
 * scope. The class is internal to its module, and the parameters holder is never read.
 */
package app.di

import app.account.ChangeEmailConfirmCodeUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

internal class WishlistUseCaseDefinition : n_2(2), Function2<Scope, ParametersHolder, ChangeEmailConfirmCodeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeEmailConfirmCodeUseCase {
        val accountRepository = scope.get<AccountRepository>()
        return ChangeEmailConfirmCodeUseCase(accountRepository)
    }
}
