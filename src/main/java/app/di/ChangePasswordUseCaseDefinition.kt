/*
 * Internal Koin factory that returns a new ChangePasswordUseCase on every call, with its only
 * dependency, the AccountRepository, resolved from the supplied scope.
 */
package app.di

import app.repository.AccountRepository
import app.account.ChangePasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChangePasswordUseCaseDefinition : Function2<Scope, ParametersHolder, ChangePasswordUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangePasswordUseCase {
        return ChangePasswordUseCase(
            accountRepository = p1.get<AccountRepository>()
        )
    }
}
