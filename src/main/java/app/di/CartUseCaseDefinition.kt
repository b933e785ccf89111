/*
 * Builds a ChangeEmailUseCase around the AccountRepository resolved from the Koin scope. The class
 * is internal, so only its own module can reference it, and the parameters go unread.
 */
package app.di

import app.account.ChangeEmailUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

internal class CartUseCaseDefinition : n_2(2), Function2<Scope, ParametersHolder, ChangeEmailUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeEmailUseCase {
        val accountRepository = scope.get<AccountRepository>()
        return ChangeEmailUseCase(accountRepository)
    }
}
