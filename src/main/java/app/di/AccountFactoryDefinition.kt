/*
 * Builds a DeleteAccountUseCase for Koin by resolving AccountRepository from the given scope on
 * each invoke; the ParametersHolder is never read.
 */
package app.di

import app.account.DeleteAccountUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountFactoryDefinition : Function2<Scope, ParametersHolder, DeleteAccountUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeleteAccountUseCase {
        return DeleteAccountUseCase(accountRepository = p1.get<AccountRepository>())
    }
}
