/*
 * Despite the Checkout name, builds a ChangePasswordViewModel from the ChangePasswordUseCase,
 * BottomBarStateHolder and AnalyticsTracker2 resolved from the scope; p2 is ignored.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.ChangePasswordUseCase
import app.main.BottomBarStateHolder
import app.profile.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutViewModelDefinition2 : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangePasswordViewModel {
        // Each invoke yields a new view model instance.
        return ChangePasswordViewModel(
            changePasswordUseCase = p1.get<ChangePasswordUseCase>(),
            bottomBarStateHolder = p1.get<BottomBarStateHolder>(),
            tracker = p1.get<AnalyticsTracker2>(),
        )
    }
}
