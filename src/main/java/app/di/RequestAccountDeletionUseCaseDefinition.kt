/*
 * Creates RequestAccountDeletionUseCase from LogoutUseCase2 and AccountRepository, both resolved
 * from the scope; DebugMenuViewModelDefinition injects the same LogoutUseCase2 type.
 */
package app.di

import app.account.LogoutUseCase2
import app.account.RequestAccountDeletionUseCase
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequestAccountDeletionUseCaseDefinition : Function2<Scope, ParametersHolder, RequestAccountDeletionUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): RequestAccountDeletionUseCase {
        return RequestAccountDeletionUseCase(logoutUseCase = p1.get<LogoutUseCase2>(), accountRepository = p1.get<AccountRepository>())
    }
}
