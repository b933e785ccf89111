/*
 * Koin definition that wraps the scope's AccountRepository in an AccountSettingsUseCase; that
 * repository type is the one CreateSearchRepositoryDefinition assembles.
 */
package app.di

import app.account.AccountSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.AccountRepository

class CreateProfilePresenterDefinition : (Scope, ParametersHolder) -> AccountSettingsUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountSettingsUseCase {
        val accountRepository = scope.get<AccountRepository>()
        return AccountSettingsUseCase(accountRepository)
    }
}
