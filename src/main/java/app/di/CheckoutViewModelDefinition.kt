/*
 * Koin definition that builds a GarlaDexViewModel, filling its four named constructor arguments,
 * among them the account deletion and account settings use cases, from the scope by type.
 */
package app.di

import garladex.ui.GarlaDexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutViewModelDefinition : Function2<Scope, ParametersHolder, GarlaDexViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): GarlaDexViewModel {
        return GarlaDexViewModel(
            deleteAccountUseCase = p1.get(),
            accountSettingsUseCase = p1.get(),
            resourceProvider = p1.get(),
            analyticsTracker2 = p1.get()
        )
    }
}
