/*
 * Builds the single-argument LogoutUseCase, not LogoutUseCase2, around the AccountRepository
 * resolved from the Koin scope. The parameters holder goes unread.
 */
package app.di

import app.account.LogoutUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class BasketUseCaseDefinition : n_2(2), Function2<Scope, ParametersHolder, LogoutUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutUseCase {
        val accountRepository = scope.get<AccountRepository>()
        return LogoutUseCase(accountRepository)
    }
}
