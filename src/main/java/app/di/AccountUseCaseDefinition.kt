/*
 * Internal Koin factory that constructs an AccountUseCase from the scope's AccountRepository;
 * runtime parameters passed in p2 are ignored.
 */
package app.di

import app.account.AccountUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountUseCaseDefinition : Function2<Scope, ParametersHolder, AccountUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountUseCase {
        return AccountUseCase(accountRepository = p1.get<AccountRepository>())
    }
}
