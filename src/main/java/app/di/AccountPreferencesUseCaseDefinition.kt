/*
 * Koin factory function that builds an AccountPreferencesUseCase, taking its AccountRepository
 * from the given scope; the parameters holder is never read.
 */
package app.di

import app.account.AccountPreferencesUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPreferencesUseCaseDefinition : Function2<Scope, ParametersHolder, AccountPreferencesUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountPreferencesUseCase {
        return AccountPreferencesUseCase(accountRepository = p1.get<AccountRepository>())
    }
}
