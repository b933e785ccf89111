/*
 * Builds an AccountSyncUseCase around the AccountRepository resolved from the scope; the
 * repository is typed explicitly before it is passed, and p2 goes unused.
 */
package app.di

import app.account.AccountSyncUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BillingFactoryDefinition : Function2<Scope, ParametersHolder, AccountSyncUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSyncUseCase {
        val accountRepository: AccountRepository = p1.get<AccountRepository>()
        return AccountSyncUseCase(accountRepository = accountRepository)
    }
}
