/*
 * Koin definition that wraps the scope's AccountRepository in an AccountUseCaseHolder; the account
 * settings use case is given the same repository type.
 */
package app.di

import app.account.AccountUseCaseHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.AccountRepository

class CreateWishlistPresenterDefinition : (Scope, ParametersHolder) -> AccountUseCaseHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountUseCaseHolder {
        val accountRepository = scope.get<AccountRepository>()
        return AccountUseCaseHolder(accountRepository)
    }
}
