/*
 * Despite the Payment name, builds a LoyaltyCardViewModel from the AnalyticsTracker2 and
 * GetProfileUseCase resolved from the scope, creating a new instance per invoke.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.GetProfileUseCase
import app.loyalty2.LoyaltyCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentViewModelDefinition : Function2<Scope, ParametersHolder, LoyaltyCardViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoyaltyCardViewModel {
        return LoyaltyCardViewModel(
            tracker = p1.get<AnalyticsTracker2>(),
            getProfileUseCase = p1.get<GetProfileUseCase>(),
        )
    }
}
