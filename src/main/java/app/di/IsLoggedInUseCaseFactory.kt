package app.di

import app.account.IsLoggedInUseCase
import app.repository.AuthenticationRepository
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsLoggedInUseCaseFactory : (Scope, ParametersHolder) -> IsLoggedInUseCase {
    /**
     * The use case needs only AuthenticationRepository, resolved through InstanceResolver; both
     * pribevik view models take its result from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): IsLoggedInUseCase = p1.run { IsLoggedInUseCase(InstanceResolver.resolve<AuthenticationRepository,AuthenticationRepository>(p1, "\$this\$factory", p2, "it", AuthenticationRepository::class.java, null, null)) }
}
