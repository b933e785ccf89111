/*
 * Koin definition that builds a LoginUseCase from an authentication repository, a profile use
 * case, a shopping-list backend update use case and a work manager, all from scopeInstance;
 * dbInstance is never read.
 */
package app.di

import app.account.LoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PrivacyRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scopeInstance: Scope,
        dbInstance: ParametersHolder
    ): LoginUseCase {
        return LoginUseCase(
            authenticationRepository = scopeInstance.get(),
            getProfileUseCase = scopeInstance.get(),
            updateShoppingListViaBackendUseCase = scopeInstance.get(),
            workManager = scopeInstance.get(),
        )
    }
}
