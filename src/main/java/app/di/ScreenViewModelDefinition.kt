/*
 * Koin definition that builds a RegisterWithEmailViewModel from a registration use case and a
 * tracker resolved from scopeInstance; dbInstance is not used.
 */
package app.di

import app.feature.register.RegisterWithEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scopeInstance: Scope,
        dbInstance: ParametersHolder
    ): RegisterWithEmailViewModel {
        return RegisterWithEmailViewModel(
            registerUseCase = scopeInstance.get(),
            tracker = scopeInstance.get(),
        )
    }
}
