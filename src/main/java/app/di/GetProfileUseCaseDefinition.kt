/*
 * Internal Koin factory for GetProfileUseCase that resolves a ProfileResultMapper, the
 * AccountRepository and the AuthenticationRepository from the scope and passes them by name; the
 * mapper goes into the profileResultUiModelMapper parameter.
 */
package app.di

import app.profile.ProfileResultMapper
import app.repository.AccountRepository
import app.repository.AuthenticationRepository
import app.account.GetProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetProfileUseCaseDefinition : Function2<Scope, ParametersHolder, GetProfileUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): GetProfileUseCase {
        return GetProfileUseCase(
            profileResultUiModelMapper = p1.get<ProfileResultMapper>(),
            accountRepository = p1.get<AccountRepository>(),
            authenticationRepository = p1.get<AuthenticationRepository>()
        )
    }
}
